/*
 * Shows a two-page screen with growth and lucky-draw fragments, where the page changes only when a
 * tab is tapped. onCreate calls initView first. It reads the skillPeriod extra, builds the adapter
 * so the growth fragment receives that period, sets the title bar, then links the TabLayout to the
 * ViewPager2 through a TabLayoutMediator. The mediator calls configureTab for each tab to fill a
 * custom label. initData and setListener are empty.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivitySkillBinding
import com.welrirel.domon.fragment.SkillDrawFragment
import com.welrirel.domon.fragment.SkillGrowthFragment
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

class SkillActivity : BaseActivity<ActivitySkillBinding, TestViewModel>() {

    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Defaults to 1 and is overwritten from the intent. ViewPagerAdapter reads it once, when the
     * adapter is constructed.
     */
    private var skillPeriod: Int = 1

    private fun initView() {
        // This must run before the adapter is built on the next line, because the adapter's
        // property initializer passes skillPeriod to SkillGrowthFragment. A missing extra gives 1.
        skillPeriod = intent.getIntExtra("skillPeriod", 1)
        viewPagerAdapter = ViewPagerAdapter(this)

        binding.titlebar.showCenterTitle(
            getString(R.string.welrirel_skills),
            getColor(R.color.black_common)
        )
        // Any click that the title bar reports through this listener closes the screen.
        binding.titlebar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        binding.viewPager2.setAdapter(viewPagerAdapter)
        // Swiping is turned off, so tab taps are the only way to move between the two pages.
        binding.viewPager2.setUserInputEnabled(false)
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, i -> configureTab(this, tab, i) }
        // attach() comes after the adapter is set. The mediator then builds one tab per adapter
        // item, which is two tabs.
        tabLayoutMediator.attach()
    }

    private fun initData() {

    }

    private fun setListener() {

    }

    companion object {
        /**
         * Inflates custom_tab with no parent and sets its tabText. Position 0 gets the growth text
         * and every other position gets the lucky-draw text, so with two items, index 1 is the
         * lucky-draw tab.
         */
        fun configureTab(activity: SkillActivity, tab: TabLayout.Tab, i: Int) {
            val customTabView = LayoutInflater.from(activity)
                .inflate(R.layout.custom_tab, null)

            val tabText = customTabView.findViewById<TextView>(R.id.tabText)
            if (i == 0) {
                tabText.text = activity.getString(R.string.growth_unlock)
            } else {
                tabText.text = activity.getString(R.string.lucky_draw_unlock)
            }

            tab.customView = customTabView // Set the custom view to the tab

        }
    }

    /**
     * Declared inner so its property initializers can read the activity's skillPeriod.
     */
    inner class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        // Initialize the fragments once
        private var skillGrowthFragment = SkillGrowthFragment(skillPeriod)
        /**
         * Both fragments are created once, with the adapter, and createFragment returns these same
         * instances.
         */
        private var skillDrawFragment = SkillDrawFragment()

        // Implement createFragment() to return the fragment at the specified position
        override fun createFragment(position: Int): Fragment {
            // Any position outside 0..1 throws. getItemCount returning 2 keeps the pager within
            // that range.
            return when (position) {
                0 -> skillGrowthFragment
                1 -> skillDrawFragment
                else -> throw IllegalArgumentException("Invalid position: $position")
            }
        }

        // Implement getItemCount() to return the total number of fragments
        override fun getItemCount(): Int {
            return 2 // Two fragments: SkillGrowthFragment and SkillDrawFragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        setListener()

        initData()
    }
}
