/*
 * Counts sessions in its own preference file and, once enough have passed, asks for a star rating
 * in an AlertDialog built in code. Builder collects the texts, colour resource ids, session count
 * and threshold; build passes the builder itself to the dialog, which reads it at each use.
 * Callers call shouldShow, which also counts the session, and call show only when it is true. A
 * rating at or above the threshold marks the dialog done and opens the store page, and a lower one
 * opens a feedback form whose submit also marks it done. The negative button sets the count back
 * to zero.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * 评分对话框: asks for a rating once enough sessions have passed. A high rating goes to the store
 * page, a lower one to a feedback form.
 */
public class RatingDialog {

    /**
     * A file of its own, apart from the language settings.
     */
    private static final String PREFS_NAME = "rating_dialog";

    private static final String KEY_SESSIONS = "session_count";

    /**
     * Once true, shouldShow is false for good; it is set on a high rating or a submitted form and
     * never cleared here.
     */
    private static final String KEY_DONE = "never_show";

    /**
     * The builder object itself is kept, not copied, so setters called on it after build still
     * change what show displays.
     */
    private final Builder builder;

    private final SharedPreferences prefs;

    private RatingDialog(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
    }

    /**
     * Counts one session, and is true once the count reaches the session count, unless the user
     * has already rated or sent feedback.
     */
    public boolean shouldShow() {
        if (prefs.getBoolean(KEY_DONE, false)) {
            return false;
        }
        // With a session count of 3, calls give 1, 2 and 3, so the third is true, and so is every
        // later one until a button changes the state; an unset count of 0 makes even the first
        // call true.
        int sessions = prefs.getInt(KEY_SESSIONS, 0) + 1;
        prefs.edit().putInt(KEY_SESSIONS, sessions).apply();
        return sessions >= builder.sessionCount;
    }

    public void show() {
        Activity activity = builder.activity;

        TextView title = new TextView(activity);
        title.setText(builder.title);
        title.setTextSize(20);
        title.setPadding(48, 48, 48, 0);
        title.setTextColor(color(builder.titleTextColor));

        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Whole stars only, so the threshold is compared with 0 to 5, where 0 means no star was
        // chosen.
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        // Wrapped, so that the bar keeps its five stars instead of stretching to the width.
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER);
        content.addView(ratingBar);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(title)
                .setView(content)
                .setPositiveButton(builder.positiveButtonText, (d, which) -> {
                    // With a threshold of 4, four or five stars go to the store page, while three
                    // stars, or none, go to the form.
                    if (ratingBar.getRating() >= builder.threshold) {
                        // Marked before the store page opens, so the dialog never asks again,
                        // whatever happens on that page.
                        markDone();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } else {
                        showFeedbackForm();
                    }
                })
                .setNegativeButton(builder.negativeButtonText,
                        (d, which) -> prefs.edit().putInt(KEY_SESSIONS, 0).apply())
                .create();
        dialog.show();
        // getButton only returns the buttons after show has built the dialog's views, so the
        // colours are set after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color(builder.positiveButtonTextColor));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color(builder.negativeButtonTextColor));
    }

    private void showFeedbackForm() {
        Activity activity = builder.activity;
        EditText feedback = new EditText(activity);
        feedback.setHint(builder.formHint);

        new AlertDialog.Builder(activity)
                .setTitle(builder.formTitle)
                .setView(feedback)
                .setPositiveButton(builder.formSubmitText, (d, which) -> {
                    // Cancelling the form instead leaves the flag and the count as they were, so
                    // the rating dialog returns at the next session.
                    markDone();
                    Toast.makeText(activity, builder.feedbackSuccessText, Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(builder.formCancelText, null)
                .show();
    }

    private void markDone() {
        prefs.edit().putBoolean(KEY_DONE, true).apply();
    }

    /**
     * The colour fields hold resource ids, and an unset one stays 0; ContextCompat.getColor throws
     * for id 0, so every colour setter must be called before show.
     */
    private int color(int colorRes) {
        return ContextCompat.getColor(builder.activity, colorRes);
    }

    /**
     * Only the activity is required; numbers default to 0 and texts to null.
     */
    public static class Builder {

        private final Activity activity;
        private int sessionCount;
        private float threshold;
        private String title;
        private int titleTextColor;
        private String positiveButtonText;
        private String negativeButtonText;
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle;
        private String formHint;
        private String formSubmitText;
        private String formCancelText;
        private String feedbackSuccessText;
        private int ratingBarColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
            return this;
        }

        public Builder setThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder setPositiveButtonTextColor(int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public Builder setNegativeButtonTextColor(int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public Builder setFormTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder setFormHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder setFormSubmitText(String formSubmitText) {
            this.formSubmitText = formSubmitText;
            return this;
        }

        public Builder setFormCancelText(String formCancelText) {
            this.formCancelText = formCancelText;
            return this;
        }

        public Builder setFeedbackSuccessText(String feedbackSuccessText) {
            this.feedbackSuccessText = feedbackSuccessText;
            return this;
        }

        public Builder setRatingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
