/*
 * Builder collects the content and window settings, and getDialog turns them into one BaseDialog,
 * created lazily on the first call. show and dismiss act on that same instance. The unchecked
 * casts return the builder's own subclass type, so chained calls keep the subclass methods. Clicks
 * on registered views arrive at onClick, which subclasses override.
 */
package com.rallalio.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built by its Builder: content, animation, position and click routing.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    /**
     * Settings take effect when the dialog is first created, by getDialog() or show(). Clicks on
     * the views given to setOnClickListener reach onClick.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {
        private final Context context;
        private final List<OnCancelListener> cancelListeners = new ArrayList<>();
        /**
         * Created on the first getDialog and reused after that, so settings changed later do not
         * reach it.
         */
        private BaseDialog dialog;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private int yOffset;
        private boolean canceledOnTouchOutside = true;
        private boolean backgroundDimEnabled = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout, without attaching, lets the root keep the
            // layout params from its XML.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        /**
         * Needs setContentView first, since contentView is null before that.
         */
        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            backgroundDimEnabled = enabled;
            return (B) this;
        }

        /**
         * Take views from contentView through findViewById after setContentView. Each of them then
         * sends its clicks to this builder's onClick.
         */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        /**
         * Listeners run in the order they were added, and each receives the created dialog.
         */
        public B addOnCancelListener(OnCancelListener listener) {
            cancelListeners.add(listener);
            return (B) this;
        }

        public BaseDialog getDialog() {
            if (dialog == null) {
                dialog = new BaseDialog(context);
                // The dialog takes whatever contentView holds at this moment, so setContentView
                // must come before the first getDialog or show.
                dialog.setContentView(contentView);
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                // These run only when the dialog is cancelled, for example by the back key or an
                // outside touch, and not on a plain dismiss.
                dialog.setOnCancelListener(d -> {
                    for (OnCancelListener listener : cancelListeners) {
                        listener.onCancel(dialog);
                    }
                });
                Window window = dialog.getWindow();
                // The transparent background lets the content's own shape show, without the
                // default window frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                window.setWindowAnimations(animStyle);
                WindowManager.LayoutParams params = window.getAttributes();
                // The y offset moves the window away from the edge chosen by gravity. For example,
                // BOTTOM with a yOffset of 50 sits 50 px above the bottom.
                params.y = yOffset;
                window.setAttributes(params);
                // Dialog windows dim what is behind them by default, so the flag is only cleared
                // when dimming is turned off.
                if (!backgroundDimEnabled) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return dialog;
        }

        public BaseDialog show() {
            getDialog().show();
            return dialog;
        }

        /**
         * Before the first getDialog or show there is no dialog to dismiss.
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public void startActivity(Class<?> clazz) {
            startActivity(new Intent(context, clazz));
        }

        public void startActivity(Intent intent) {
            // A context that is not an activity has no task to start into, so the new-task flag is
            // needed.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * Empty here; subclasses override it to handle clicks on the views they registered.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
