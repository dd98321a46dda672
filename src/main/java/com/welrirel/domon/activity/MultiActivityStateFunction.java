package com.welrirel.domon.activity;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

/**
 * State callback shared by ten activities. The field is typed as BaseActivity and narrowed per
 * selector.
 */
public final class MultiActivityStateFunction implements function.UnaryFunction {
    public final int selector;
    public final BaseActivity activity;

    public MultiActivityStateFunction(BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        // Each case casts to a specific subclass, so pairing a selector with the wrong activity
        // throws ClassCastException when a state arrives, not at construction. Selector 9 and
        // unmatched values go to VoiceActivity.
        switch (selector) {
            case 0:
                return AllScoreActivity.handleScoreState((AllScoreActivity) activity, (LiveDataStateModel) obj);
            case 1:
                return CardActivity.onUploadStateChanged((CardActivity) activity, (LiveDataStateModel) obj);
            case 2:
                return DrawDreamDeleteActivity.onDreamDeleteState((DrawDreamDeleteActivity) activity, (LiveDataStateModel) obj);
            case 3:
                return DrawDreamListActivity.handleDataState((DrawDreamListActivity) activity, (LiveDataStateModel) obj);
            case 4:
                return DrawDreamPlayActivity.onLiveStateChanged((DrawDreamPlayActivity) activity, (LiveDataStateModel) obj);
            case 5:
                return NotifyActivity.onModifyStateChanged((NotifyActivity) activity, (LiveDataStateModel) obj);
            case 6:
                return RedeemCodeActivity.onDataStateChanged((RedeemCodeActivity) activity, (LiveDataStateModel) obj);
            case 7:
                return SetGenderActivity.handleModifyState((SetGenderActivity) activity, (LiveDataStateModel) obj);
            case 8:
                return SetSleepTimeActivity.handleSetSleepTimeState((SetSleepTimeActivity) activity, (LiveDataStateModel) obj);
            default:
                return VoiceActivity.onVoiceListState((VoiceActivity) activity, (LiveDataStateModel) obj);
        }
    }
}
