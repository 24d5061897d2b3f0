/*
 * Shows a small rounded feedback label over an ad and, when the ad model allows it, opens a
 * feedback dialog on click. Builder collects layout defaults, text and listeners. build adds a
 * plain label, while buildAndBind runs bind, which checks the model, stores the model, posId and
 * listeners through setup, fills the label and passes it to showView. showView attaches a click
 * handler that opens the dialog with the inner listeners, which update the showing flag and a
 * cumulative checked flag before passing events on.
 */
package com.vivo.ad.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdModel;
import com.vivo.ad.model.AdInfo;
import com.vivo.ad.view.FeedbackContentView;

import annotation.UrlConfig;

import util.DisplayUtil;
import util.IdGenerator;
import util.AdReporter;

import dialog.DatabaseHelper;

import adview.BaseAdView;

import listener.PhoneVerifier;

import text.TextResolver;

/**
 * @Description: 负责维护内容展示和点击
 */
public class FeedbackView extends FrameLayout {

    /**
     * Sticky across dialog sessions: innerFeedbackListener only ORs new results into it, and only
     * setup clears it.
     */
    private boolean checked = false;
    private AdModel adModel;
    private FeedbackContentView contentView;
    private DialogInterface.OnShowListener showListener;
    private DialogInterface.OnDismissListener dismissListener;
    private BaseAdView.AdCallback feedbackCallback;
    private DatabaseHelper.FeedbackListener feedbackListener;
    private String posId;
    /**
     * Set true on dialog show and false on dismiss, by both the inner listeners and the listeners
     * bind creates.
     */
    private boolean showing;

    /**
     * In bind's path, showListener is bind's own listener. So a dialog show runs this, then bind's
     * listener (indicator arrow up), then the builder's listener.
     */
    private DialogInterface.OnShowListener innerShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            showing = true;
            if (showListener != null) {
                showListener.onShow(dialog);
            }
        }
    };

    private DialogInterface.OnDismissListener innerDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            showing = false;
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        }
    };

    private DatabaseHelper.FeedbackListener innerFeedbackListener = new DatabaseHelper.FeedbackListener() {
        @Override
        public void onFeedback(String posId, boolean checked) {
            // For example, reports of true then false leave checked true, and the outer listener
            // receives true both times.
            FeedbackView.this.checked = FeedbackView.this.checked || checked;
            if (feedbackListener != null) {
                feedbackListener.onFeedback(posId, FeedbackView.this.checked);
            }
        }
    };

    public FeedbackView(@UrlConfig Context context) {
        super(context);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Each call makes a fresh content view and replaces the field; the view is not attached here.
     */
    private FeedbackContentView createContentView(Builder builder) {
        contentView = new FeedbackContentView(getContext());
        contentView.setSize(builder.width, builder.height);
        contentView.setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom);
        contentView.setBackground(builder.backgroundColor, builder.cornerRadii);
        return contentView;
    }

    private void addItem(Builder builder, String feedText, String checkedIcon, String indicator) {
        FeedbackContentView contentView = createContentView(builder);
        String feedback = TextResolver.getInstance().resolve(feedText);
        contentView.addItem(feedback, checkedIcon, indicator, false);
        addView(contentView);
    }

    public static class Builder {
        public int paddingLeft, paddingTop, paddingRight, paddingBottom;
        /**
         * Raw values passed to setSize, not converted from dp.
         */
        public int width = 10, height = -1;
        public int backgroundColor;
        public String posId;
        public float[] cornerRadii;
        public Context context;
        /**
         * Private, so it can only be set through setCancelable and is read only by bindDefault.
         */
        private boolean cancelable;
        public String titleText;
        public String subtitle;
        public AdModel adModel;
        public String title;
        public DialogInterface.OnShowListener showListener;
        public DialogInterface.OnDismissListener dismissListener;
        private DatabaseHelper.FeedbackListener feedbackListener;
        private BaseAdView.AdCallback callback;

        public Builder(Context context, String posId, String titleText, String indicator) {
            this.context = context;
            this.posId = posId;
            this.titleText = titleText;
            this.subtitle = indicator;
            initDefaults();
        }

        public Builder(Context context, AdModel adModel, String indicator) {
            this.context = context;
            this.adModel = adModel;
            this.title = indicator;
            initDefaults();
        }

        private void initDefaults() {
            paddingLeft = DisplayUtil.dipToPx(context, 5);
            paddingTop = DisplayUtil.dipToPx(context, 2);
            paddingRight = DisplayUtil.dipToPx(context, 5);
            paddingBottom = DisplayUtil.dipToPx(context, 2);
            // Parsed as ARGB, so the alpha byte 0x80 makes the grey background about half
            // transparent.
            backgroundColor = Color.parseColor("#80bbbbbb");
            float cornerRadius = DisplayUtil.dipToPxFloat(context, 3);
            // Eight equal entries, each 3 dp converted to pixels.
            cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,};
            // Runs last in each constructor, so it sees whatever adModel that constructor
            // assigned; the posId constructor assigns none, leaving it null.
            AdReporter.reportShow(adModel);
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setFeedbackListener(DatabaseHelper.FeedbackListener listener) {
            this.feedbackListener = listener;
            return this;
        }

        public Builder setCallback(BaseAdView.AdCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Adds a label without calling bind, so no setup runs, no model is checked and no click
         * listener is attached.
         */
        public FeedbackView build() {
            FeedbackView feedbackView = new FeedbackView(context);
            feedbackView.addItem(this, posId, titleText, subtitle);
            return feedbackView;
        }

        /**
         * Uses the builder's cancelable flag, which defaults to false.
         */
        public FeedbackView buildAndBind() {
            FeedbackView feedbackView = new FeedbackView(context);
            feedbackView.bindDefault(this);
            return feedbackView;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * The label becomes interactive only if the ad info is valid and the feedback list is
     * non-empty. A missing model or missing ad info counts as valid, but a missing model fails the
     * list check.
     */
    public void bind(Builder builder, final boolean cancelable) {
        createContentView(builder);
        // Each bind assigns a new id from IdGenerator.
        setId(IdGenerator.nextId());
        //广告素材是否可用
        boolean valid = true;
        if (builder.adModel != null && builder.adModel.getAdInfo() != null) {
            AdInfo ad = builder.adModel.getAdInfo();
            valid = ad.isValid();
        }
        //反馈列表是否可用
        boolean canFeedback = builder.adModel != null && builder.adModel.getFeedbackList() != null
                && builder.adModel.getFeedbackList().size() > 0;

        // setup receives builder.title in its posId slot, so that is the posId later handed to the
        // dialog.
        if (valid && canFeedback) {
            //弹窗的反馈按钮事件回调
            setup(builder.adModel, builder.title, new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    contentView.setFeedbackIndicator("vivo_module_feedback_arrow_up.png");
                    FeedbackView.this.showing = true;
                    if (builder.showListener != null) {
                        builder.showListener.onShow(dialog);
                    }
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //用户收起弹窗回调
                    contentView.setFeedbackIndicator("vivo_module_feedback_arrow_down.png");
                    FeedbackView.this.showing = false;
                    if (builder.dismissListener != null) {
                        builder.dismissListener.onDismiss(dialog);
                    }
                }
            }, builder.feedbackListener, cancelable, builder.callback);
        } else {
            // Clears every stored listener, the model and the posId, and resets checked, so a
            // failed rebind keeps nothing from an earlier one.
            setup(null, null, null, null, null, false, null);
        }
        // Without a model the content view stays empty, but showView still attaches it.
        if (builder.adModel != null) {
            String feedback = TextResolver.getInstance().resolve(builder.adModel.getFeedbackText());
            contentView.addItem(feedback, builder.adModel.getFeedbackTitle(), builder.adModel.getFeedbackIndicator(), valid && canFeedback);
        }
        // The content view given here is the one createContentView made at the start of this bind.
        showView(contentView, valid && canFeedback);
    }

    /**
     * Makes the label non-clickable. A later showView with feedback enabled sets a click listener,
     * which makes it clickable again.
     */
    public void resetContent() {
        if (contentView != null) {
            contentView.reset();
            contentView.setClickable(false);
        }
    }

    public void bindDefault(Builder builder) {
        bind(builder, builder.cancelable);
    }


    public void showView(final View view, boolean canFeedback) {
        if (null != view) {
            // An Android view can have only one parent, so it is detached before addView below;
            // otherwise addView would throw.
            if (view.getParent() != null) { //view已有parent时，将其parent清除
                ViewGroup parent = ((ViewGroup) view.getParent());
                parent.removeView(view);
            }
            // No listener is set when feedback is off, so clicks on the label do nothing.
            if (canFeedback) {
                view.setOnClickListener(new PhoneVerifier() {
                    @Override
                    public void onValidClick(View v) {
                        // The dialog needs an Activity. With any other context, a click passes
                        // through without opening anything.
                        if (getContext() instanceof Activity) {
                            Activity activity = (Activity) getContext();
                            new DatabaseHelper.FeedbackDialog(activity)
                                    .setPosId(posId)
                                    .setAdModel(adModel)
                                    .setDismissListener(innerDismissListener)
                                    .setShowListener(innerShowListener)
                                    .setFeedbackListener(innerFeedbackListener)
                                    .setCallback(feedbackCallback)
                                    .setChecked(checked)
                                    .show();
                        }
                    }
                });
            }
            // Existing children are removed so the frame holds only this label.
            removeAllViews();
            addView(view);
        }
    }

    public void setup(AdModel adModel, String posId, DialogInterface.OnShowListener feedbackShowListener, DialogInterface.OnDismissListener feedbackDismissListener,
                      DatabaseHelper.FeedbackListener feedbackListener, boolean cancelable, BaseAdView.AdCallback callback) {
        // Stores the dialog wiring that showView's click handler reads later; calling it again
        // replaces all of it.
        this.showListener = feedbackShowListener;
        this.dismissListener = feedbackDismissListener;
        this.adModel = adModel;
        this.posId = posId;
        this.feedbackListener = feedbackListener;
        this.feedbackCallback = callback;
        // The checked state starts cleared; the dialog receives it through setChecked.
        this.checked = false;
        setEnabled(true);
    }
}
