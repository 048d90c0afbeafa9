/*
 * Compound view pairing a score number, a status label and a CircleView ring. setScore moves the
 * ring from the last score to the new one. setColor changes the ring colour by name, with or
 * without animation, and setInitColor sets it directly through colorResForStatus. reset returns
 * everything to the "dim" placeholder state. The cached score and color fields let each call start
 * from, or skip, the previous value. Only the two-argument constructor inflates the layout and
 * binds the children that the view-touching methods need.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.Styleables;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TitleUtil;
import co.cysavan.awair.widget.CircleView;

public class ScoreView extends RelativeLayout {
    private static final String tag = TitleUtil.buildTitle(ScoreView.class.getSimpleName());
    TextView scoreTextView;
    TextView statusTextView;
    CircleView circleView;

    private boolean small;

    private int score;
    private String color;

    private boolean animationEnabled = true;

    public ScoreView(Context context) {
        super(context);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.score_view, this);
        // Fills the three child fields through ScoreView_ViewBinding.
        ButterKnife.bind(this);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.ScoreView, 0, 0);
            // Index 0 of Styleables.ScoreView; the ring is normal size unless this is set.
            small = a.getBoolean(0, false);
            a.recycle();
        }

        circleView.setSmall(small);

    }

    public void reset() {

        setInitColor("dim");
        scoreTextView.setText("-");
        statusTextView.setText("-");
        circleView.setProgress(0);

    }

    public void setAnimationEnabled(boolean enabled) {

        animationEnabled = enabled;

    }

    public void setColor(String color) {
        // A repeated name does nothing; the first change animates from a null previous colour.
        if (this.color == null || !this.color.equals(color)) {
            if (animationEnabled) {
                circleView.animateColor(this.color, color, 500L);
            } else {
                circleView.setColorName(color);
            }
            this.color = color;
        }
    }

    public void setInitColor(String color) {

        // Null or empty names are ignored, which keeps colorResForStatus from receiving null.
        if (StringUtil.isNullOrEmpty(color)) {
            return;
        }

        if (this.color == null || !this.color.equals(color)) {
            circleView.setColorRes(colorResForStatus(color));
            this.color = color;
        }

    }

    public void setScore(final int score) {
        // Zero blanks the text and sets the ring without animation. Saving it makes the next
        // animation start from 0.
        if (score == 0) {
            circleView.setProgress(score);
            scoreTextView.setText("");
            this.score = score;
            return;
        }

        String scoreStr = String.valueOf(score);
        // Read before the field is overwritten, so the posted animation starts from the previous
        // score.
        final int oldScore = this.score;
        if (animationEnabled) {
            // The animation runs on a later main-loop turn, while the text updates at once.
            new Handler(Looper.getMainLooper()).post(() -> {
                circleView.animateProgress(oldScore, score, 500L);
            });
        } else {
            circleView.setProgress(score);
        }
        scoreTextView.setText(scoreStr);
        this.score = score;
    }

    public void setScoreTextViewSize(int size) {
        scoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setStatus(String status) {
        if (status == null) status = "";

        statusTextView.setText(status);
    }

    public void setStatusTextViewSize(int size) {
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setVisibilityStatus(boolean visibilityStatus) {
        if (visibilityStatus) {
            statusTextView.setVisibility(View.VISIBLE);
        } else {
            statusTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Unknown names fall to awair_gray_1; a null status throws on equals.
     */
    public int colorResForStatus(String status) {
        if (status.equals("green")) {
            return R.color.score_view_good;
        } else if (status.equals("amber")) {
            return R.color.score_view_fair;
        } else if (status.equals("red")) {
            return R.color.score_view_bad;
        } else if (status.equals("dim")) {
            return R.color.awair_gray_4;
        } else {
            return R.color.awair_gray_1;
        }
    }
}
