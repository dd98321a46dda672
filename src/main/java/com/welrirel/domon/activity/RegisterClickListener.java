package com.welrirel.domon.activity;

import android.view.View;

/**
 * Maps eleven RegisterActivity buttons to handlers by caseIndex. The case numbers do not follow
 * the handler suffixes, so check the index passed at each construction site.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int i) {
        this.caseIndex = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                RegisterActivity.onTermsClick$lambda$8(this.activity, view);
                break;
            case 1:
                RegisterActivity.onGetCodeAgainClick$lambda$7(this.activity, view);
                break;
            case 2:
                RegisterActivity.onGetCaptchaClick$lambda$2(this.activity, view);
                break;
            case 3:
                RegisterActivity.onVerifyCodeClick$lambda$3(this.activity, view);
                break;
            case 4:
                RegisterActivity.onRegisterFinishClick$lambda$4(this.activity, view);
                break;
            case 5:
                RegisterActivity.onTermsSecondClick$lambda$9(this.activity, view);
                break;
            case 6:
                RegisterActivity.onPrivacyPolicyClick$lambda$10(this.activity, view);
                break;
            case 7:
                RegisterActivity.onClearEmailClick$lambda$11(this.activity, view);
                break;
            case 8:
                RegisterActivity.onClearCodeClick$lambda$12(this.activity, view);
                break;
            case 9:
                RegisterActivity.onPwdVisibility1Click$lambda$13(this.activity, view);
                break;
            // Any index outside 0–9 runs onPwdVisibility2Click$lambda$14.
            default:
                RegisterActivity.onPwdVisibility2Click$lambda$14(this.activity, view);
                break;
        }
    }
}
