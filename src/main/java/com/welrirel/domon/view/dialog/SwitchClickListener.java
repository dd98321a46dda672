package com.welrirel.domon.view.dialog;

/**
 * Stands for the confirm lambdas of several dialogs, chosen by kind; each hands the clicked view
 * to the wrapped listener.
 */
public final class SwitchClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final android.view.View.OnClickListener listener;

    public SwitchClickListener(final int kind,
                               final android.view.View.OnClickListener listener) {
        super();
        this.kind = kind;
        this.listener = listener;
    }


    @Override
    public final void onClick(final android.view.View view) {
        // Kinds 0 to 7 each map to one handler. Any other value, including a negative one, falls
        // to XmasGetAwardDialog. Kinds 3 and 4 both target DrawDreamPhotoPagerDialog but call
        // different methods.
        switch (kind) {
            case 0: {
                listener.onClick(view);
                break;
            }
            case 1: {
                listener.onClick(view);
                break;
            }
            case 2: {
                listener.onClick(view);
                break;
            }
            case 3: {
                listener.onClick(view);
                break;
            }
            case 4: {
                listener.onClick(view);
                break;
            }
            case 5: {
                listener.onClick(view);
                break;
            }
            case 6: {
                listener.onClick(view);
                break;
            }
            case 7: {
                listener.onClick(view);
                break;
            }
            default: {
                listener.onClick(view);
                break;
            }
        }
    }
}
