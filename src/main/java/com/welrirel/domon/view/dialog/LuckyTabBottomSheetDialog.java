/*
 * Bottom sheet with two tabs paged by a ViewPager2, backed by one probability-disclosure fragment
 * and one lottery-rules fragment created with the dialog. The constructor attaches the adapter,
 * lets TabLayoutMediator build a custom tab view for each page, installs the content view and sets
 * the peek height. Each show() asks both fragments to load their data with the argument 1, using
 * the same instances the adapter hands to the pager.
 */
package com.welrirel.domon.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welrirel.domon.R;
import com.welrirel.domon.fragment.LotteryRulesFragment;
import com.welrirel.domon.fragment.ProbabilityDisclosureFragment;
import com.welrirel.domon.utils.DisplayUtil;

public class LuckyTabBottomSheetDialog extends BottomSheetDialog {
    /**
     * Held as fields so that show() can reach the pages directly; the inner adapter returns these
     * instances instead of creating new ones.
     */
    private final ProbabilityDisclosureFragment probabilityDisclosureFragment = new ProbabilityDisclosureFragment();
    private final LotteryRulesFragment lotteryRulesFragment = new LotteryRulesFragment();

    public LuckyTabBottomSheetDialog(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity, R.style.TranslucentDialogTheme);
        View view = LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_lucky_bottom_bg, null);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager2 viewPager2 = view.findViewById(R.id.viewPager2);
        // Built from the activity, so the pages are managed by the activity's fragment manager.
        LuckyTabBottomSheetDialog.ViewPagerAdapter adapter = new LuckyTabBottomSheetDialog.ViewPagerAdapter(fragmentActivity);
        viewPager2.setAdapter(adapter);
        // attach() builds the tabs at once and keeps them in step with the adapter, calling
        // configureTab for each page.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> configureTab(fragmentActivity, tab, position)).attach();
        setContentView(view);
        setNormalHeight(fragmentActivity, view);
    }

    private static void configureTab(FragmentActivity fragmentActivity, TabLayout.Tab tab, int position) {
        // 创建自定义选项卡视图
        View tabView = LayoutInflater.from(fragmentActivity).inflate(R.layout.custom_tab, null);
        TextView tabText = tabView.findViewById(R.id.tabText);
        // Page 0 gets the probability_disclosure label, and every other position gets draw_record.
        if (position == 0) {
            tabText.setText(R.string.probability_disclosure);
        } else {
            tabText.setText(R.string.draw_record);
        }
        tab.setCustomView(tabView);
    }

    /**
     * Replaces the view's layout height with 1500dp converted by DisplayUtil; the view must
     * already have layout params.
     */
    private void setFragmentHeight(View view){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = DisplayUtil.dp2px(getContext(), 1500);
        view.setLayoutParams(params);
    }

    /**
     * Must run after setContentView(), because only then does the view have the sheet container as
     * its parent.
     */
    private static void setNormalHeight(FragmentActivity fragmentActivity, View view) {
        View parent = (View) view.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        // 设置为 800dp 高度
        behavior.setPeekHeight(DisplayUtil.dp2px(fragmentActivity, 800));
    }

    @Override
    public void show() {
        super.show();
        // 加载两个页面的数据
        probabilityDisclosureFragment.postProbabilityDisclosure(1);
        lotteryRulesFragment.postLotteryRules(1);
    }

    public class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public @NonNull Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return probabilityDisclosureFragment;
                case 1:
                    return lotteryRulesFragment;
                default:
                    throw new IllegalArgumentException("Invalid position: " + position);
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
