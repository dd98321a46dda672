/*
 * Maps one listener class onto eleven static RegisterActivity click handlers, with caseIndex fixed
 * in the constructor choosing which one runs. Each handler receives the activity and the clicked
 * view. The handlers are static and take the activity as an argument, so this class needs nothing
 * from the activity but the reference it holds. Code that builds this listener depends on the
 * numbering, so inserting or reordering cases shifts which button triggers which handler.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                RegisterActivity.onTermsClick(this.activity, view);
                break;
            case 1:
                RegisterActivity.onGetCodeAgainClick(this.activity, view);
                break;
            case 2:
                RegisterActivity.onGetCaptchaClick(this.activity, view);
                break;
            case 3:
                RegisterActivity.onVerifyCodeClick(this.activity, view);
                break;
            case 4:
                RegisterActivity.onRegisterFinishClick(this.activity, view);
                break;
            case 5:
                RegisterActivity.onTermsSecondClick(this.activity, view);
                break;
            case 6:
                RegisterActivity.onPrivacyPolicyClick(this.activity, view);
                break;
            case 7:
                RegisterActivity.onClearEmailClick(this.activity, view);
                break;
            case 8:
                RegisterActivity.onClearCodeClick(this.activity, view);
                break;
            case 9:
                RegisterActivity.onPwdVisibility1Click(this.activity, view);
                break;
            // Any index outside 0–9 runs onPwdVisibility2Click.
            default:
                RegisterActivity.onPwdVisibility2Click(this.activity, view);
                break;
        }
    }
}
