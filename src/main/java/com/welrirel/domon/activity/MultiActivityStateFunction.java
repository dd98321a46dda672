/*
 * Serves as a Kotlin callback for LiveDataStateModel updates on ten different activities. The
 * activity is typed as BaseActivity and cast in each case to the concrete screen the selector
 * names, then the state goes to that screen's handler and Unit is returned. The activity passed in
 * must match the selector, or the cast throws ClassCastException when the state arrives rather
 * than when the function is built.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

public final class MultiActivityStateFunction implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final BaseActivity activity;

    public MultiActivityStateFunction(BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any selector outside 0 to 8 is treated as the voice screen.
        switch (selector) {
            case 0:
                ((AllScoreActivity) activity).handleScoreState((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 1:
                ((CardActivity) activity).onUploadStateChanged((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 2:
                ((DrawDreamDeleteActivity) activity).onDreamDeleteState((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 3:
                ((DrawDreamListActivity) activity).handleDataState((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 4:
                ((DrawDreamPlayActivity) activity).onLiveStateChanged((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 5:
                ((NotifyActivity) activity).onModifyStateChanged((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 call companion methods that take the activity as an argument,
                // rather than calling an instance method on it.
                RedeemCodeActivity.Companion.onDataStateChanged((RedeemCodeActivity) activity, (LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 7:
                SetGenderActivity.Companion.handleModifyState((SetGenderActivity) activity, (LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 8:
                ((SetSleepTimeActivity) activity).handleSetSleepTimeState((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            default:
                ((VoiceActivity) activity).onVoiceListState((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
        }
    }
}
