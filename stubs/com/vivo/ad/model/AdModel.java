// Stand-in for the vivo ad SDK (com.vivo.ad), which no registry serves here.
// Not the real SDK: an ad with its feedback choices.
package com.vivo.ad.model;

import java.util.ArrayList;
import java.util.List;

public class AdModel {
    private final AdInfo adInfo;
    private final List<String> feedbackList;
    private final String feedbackText;
    private final String feedbackTitle;
    private final String feedbackIndicator;

    public AdModel(AdInfo adInfo, List<String> feedbackList, String feedbackText, String feedbackTitle, String feedbackIndicator) {
        this.adInfo = adInfo;
        this.feedbackList = feedbackList == null ? new ArrayList<>() : feedbackList;
        this.feedbackText = feedbackText;
        this.feedbackTitle = feedbackTitle;
        this.feedbackIndicator = feedbackIndicator;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /** The reasons a user can give. */
    public List<String> getFeedbackList() {
        return feedbackList;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public String getFeedbackTitle() {
        return feedbackTitle;
    }

    public String getFeedbackIndicator() {
        return feedbackIndicator;
    }
}
