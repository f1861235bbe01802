/*
 * Builds a horizontal title bar with left, center and right regions configured from AutoTitle
 * attributes. init reads the attributes; buildLayouts adds five children in order (leftLayout,
 * leftSpacer, centerLayout, rightSpacer, rightLayout); populateViews fills the regions with text
 * views, drawables or an inflated right view. Once those five exist, addView redirects later
 * children, such as those inflated from XML, into the left, center and right regions in that
 * order, using childIndex as a cursor. onMeasure widens one spacer so both sides take equal width,
 * which keeps the weighted center region centered.
 */
package app.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.example.framwork.R;

public class TitleBarLayout extends LinearLayout {
    /**
     * Values that childIndex is compared with in addView: the first redirected child goes to the
     * left region, the second to the center, the third to the right.
     */
    public static final int CHILD_LEFT = 0;
    public static final int CHILD_CENTER = 1;
    public static final int CHILD_RIGHT = 2;
    public int leftPadding = 0;
    public int rightPadding = 0;
    /**
     * Sizes default to -1, which the ensure methods treat as "keep the TextView default"; colors
     * are applied whatever their value.
     */
    public int leftTextSize = -1;
    public int leftAppearance;
    public int leftTextColor = -1;
    public String leftText;
    public Drawable leftDrawable;
    public int rightTextSize = -1;
    public int rightAppearance;
    public int rightTextColor = -1;
    public String rightText;
    public Drawable rightDrawable;
    public int rightViewResId;
    public int centerTextSize = -1;
    public int centerAppearance;
    public int centerTextColor = -1;
    public String centerText;
    public Drawable centerDrawable;
    public LayoutInflater inflater;
    public LinearLayout leftLayout;
    public LinearLayout centerLayout;
    public LinearLayout rightLayout;
    public TextView leftTextView;
    public TextView centerTextView;
    public TextView rightTextView;
    public View leftSpacer;
    public View rightSpacer;
    /**
     * Counts children redirected after the built layout; once it passes CHILD_RIGHT, addView
     * matches no branch and the child is not added.
     */
    public int childIndex = 0;

    public TitleBarLayout(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Creates a single-line, end-ellipsized, wrap-content, centered TextView; the left and right
     * callers switch it to middle ellipsis.
     */
    private TextView getTextView() {
        TextView textView = new TextView(this.getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        return textView;
    }

    public final void init(Context context, AttributeSet attrs) {
        this.inflater = LayoutInflater.from(this.getContext());
        this.setOrientation(HORIZONTAL);
        // The order matters: buildLayouts uses the padding read from attributes, and populateViews
        // needs the region layouts to exist.
        readAttributes(context, attrs);
        buildLayouts();
        populateViews();
    }

    /**
     * @param child  现在title bar的布局，依次为左布局，标题布局，右布局
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Until the five built children exist, calls pass straight to LinearLayout, which is how
        // buildLayouts' own addView calls land; afterwards each child clears and replaces the
        // whole region that childIndex names. For example, with XML children Space, TextView,
        // ImageView, the left keeps its built content, the TextView replaces the center title, and
        // the ImageView replaces the right contents.
        if (getChildCount() >= 5) {
            // Space or androidx.legacy.widget.Space children are not placed but still use up a slot, so a Space leaves
            // that region as built.
            if (child instanceof Space || child instanceof androidx.legacy.widget.Space) {
                childIndex++;
                return;
            }
            if (childIndex == CHILD_LEFT) {
                leftLayout.removeAllViews();
                leftLayout.addView(child, params);
                childIndex++;
            } else if (childIndex == CHILD_CENTER) {
                centerLayout.removeAllViews();
                centerLayout.addView(child, params);
                childIndex++;
            } else if (childIndex == CHILD_RIGHT) {
                rightLayout.removeAllViews();
                rightLayout.addView(child, params);
                childIndex++;
            }
        } else {
            super.addView(child, index, params);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every value keeps its default:
        // padding 0, sizes -1, resource ids -1, texts and drawables null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoTitle);
        leftPadding = ta.getDimensionPixelSize(R.styleable.AutoTitle_titleLeftpadding, leftPadding);
        rightPadding = ta.getDimensionPixelSize(R.styleable.AutoTitle_titleRightpadding, rightPadding);
        leftText = ta.getString(R.styleable.AutoTitle_titleLeftText);
        leftTextSize = ta.getDimensionPixelSize(R.styleable.AutoTitle_titleLeftTextSize, leftTextSize);
        leftTextColor = ta.getColor(R.styleable.AutoTitle_titleLeftTextColor, leftTextColor);
        leftDrawable = ta.getDrawable(R.styleable.AutoTitle_titleLeftDrawable);
        // -1 marks "no appearance", and the ensure methods then skip setTextAppearance.
        leftAppearance = ta.getResourceId(R.styleable.AutoTitle_titleLeftAppearance, -1);
        rightText = ta.getString(R.styleable.AutoTitle_titleRightText);
        rightTextSize = ta.getDimensionPixelSize(R.styleable.AutoTitle_titleRightTextSize, rightTextSize);
        rightTextColor = ta.getColor(R.styleable.AutoTitle_titleRightTextColor, rightTextColor);
        rightDrawable = ta.getDrawable(R.styleable.AutoTitle_titleRightDrawable);
        rightAppearance = ta.getResourceId(R.styleable.AutoTitle_titleRightAppearance, -1);
        centerText = ta.getString(R.styleable.AutoTitle_titleCenterText);
        centerTextSize = ta.getDimensionPixelSize(R.styleable.AutoTitle_titleCenterTextSize, centerTextSize);
        centerTextColor = ta.getColor(R.styleable.AutoTitle_titleCenterTextColor, centerTextColor);
        centerDrawable = ta.getDrawable(R.styleable.AutoTitle_titleCenterDrawable);
        centerAppearance = ta.getResourceId(R.styleable.AutoTitle_titleCenterAppearance, -1);
        // When set, an inflated layout takes the right region ahead of right text or drawable.
        rightViewResId = ta.getResourceId(R.styleable.AutoTitle_titleRightView, -1);
        ta.recycle();
    }

    /**
     * Creates the title TextView only once, so populateViews can call this again harmlessly.
     */
    public final void ensureCenterText() {
        if (this.centerTextView == null) {
            this.centerTextView = this.getTextView();
            this.centerLayout.addView(this.centerTextView);
            this.centerTextView.setText(this.centerText);
            if (this.centerAppearance != -1) {
                // Applied before size and color, so explicit size and color attributes override
                // the values from the appearance.
                this.centerTextView.setTextAppearance(this.getContext(), this.centerAppearance);
            }

            if (this.centerTextSize != -1) {
                this.centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.centerTextSize);
            }

            // Set unconditionally, so this replaces any color from the appearance even when the
            // color attribute was absent.
            this.centerTextView.setTextColor(this.centerTextColor);
        }

    }

    public final void ensureLeftText() {
        if (this.leftTextView == null) {
            this.leftTextView = this.getTextView();
            // Caps the width at 5 ems with middle ellipsis, replacing the end ellipsis from
            // getTextView.
            this.leftTextView.setMaxEms(5);
            this.leftTextView.setSingleLine();
            this.leftTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            this.leftLayout.addView(this.leftTextView);
            this.leftTextView.setText(this.leftText);
            if (this.leftAppearance != -1) {
                this.leftTextView.setTextAppearance(this.getContext(), this.leftAppearance);
            }

            if (this.leftTextSize != -1) {
                this.leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.leftTextSize);
            }

            this.leftTextView.setTextColor(this.leftTextColor);
        }

    }

    /**
     * Mirrors ensureLeftText for the right region, with the same 5 em cap and middle ellipsis.
     */
    public final void ensureRightText() {
        if (this.rightTextView == null) {
            this.rightTextView = this.getTextView();
            this.rightTextView.setMaxEms(5);
            this.rightTextView.setSingleLine();
            this.rightTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            this.rightLayout.addView(this.rightTextView);
            this.rightTextView.setText(this.rightText);
            if (this.rightAppearance != -1) {
                this.rightTextView.setTextAppearance(this.getContext(), this.rightAppearance);
            }

            if (this.rightTextSize != -1) {
                this.rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.rightTextSize);
            }

            this.rightTextView.setTextColor(this.rightTextColor);
        }

    }

    public final void buildLayouts() {
        LayoutParams leftlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        this.leftLayout = new LinearLayout(this.getContext());
        this.leftLayout.setLayoutParams(leftlayoutParams);
        // The same padding goes on both sides of the region, not only the outer edge.
        this.leftLayout.setPadding(this.leftPadding, 0, this.leftPadding, 0);
        this.leftLayout.setGravity(Gravity.CENTER);
        LayoutParams rightlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        this.rightLayout = new LinearLayout(this.getContext());
        this.rightLayout.setLayoutParams(rightlayoutParams);
        this.rightLayout.setPadding(this.rightPadding, 0, this.rightPadding, 0);
        this.rightLayout.setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes the center take all width left after the side regions and
        // spacers.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0F;
        this.centerLayout = new LinearLayout(this.getContext());
        this.centerLayout.setLayoutParams(layoutParams);
        this.centerLayout.setGravity(Gravity.CENTER);
        // The spacers start at zero width; onMeasure widens one of them.
        LayoutParams spacerParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        this.leftSpacer = new View(this.getContext());
        this.leftSpacer.setLayoutParams(spacerParams);
        LayoutParams rightSpacerParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        this.rightSpacer = new View(this.getContext());
        this.rightSpacer.setLayoutParams(rightSpacerParams);
        // Tints the regions in the layout editor preview so their extents are visible.
        if (this.isInEditMode()) {
            this.leftLayout.setBackgroundColor(2130706432);
            this.rightLayout.setBackgroundColor(2130706432);
            this.centerLayout.setBackgroundColor(2147418112);
        }

        // This order fixes child indexes 0–4, and addView's count test relies on these five being
        // the first children.
        this.addView(this.leftLayout);
        this.addView(this.leftSpacer);
        this.addView(this.centerLayout);
        this.addView(this.rightSpacer);
        this.addView(this.rightLayout);
    }

    public final void populateViews() {
        //左侧区域数据放置
        if (!TextUtils.isEmpty(this.leftText)) {
            this.ensureLeftText();
        } else if (this.leftDrawable != null) {
            this.ensureLeftText();
            this.leftTextView.setBackground(this.leftDrawable);
        }

        //右侧区域数据do
        if (this.rightViewResId != -1) {
            // Inflated against rightLayout for its layout params but attached explicitly, so
            // rightTextView stays null in this case.
            View view = this.inflater.inflate(this.rightViewResId, this.rightLayout, false);
            this.rightLayout.addView(view);
        } else if (!TextUtils.isEmpty(this.rightText)) {
            this.ensureRightText();
        } else if (this.rightDrawable != null) {
            this.ensureRightText();
            this.rightTextView.setBackground(this.rightDrawable);
        }
        //中间标题

        if (!TextUtils.isEmpty(this.centerText)) {
            this.ensureCenterText();
        } else if (this.centerDrawable != null) {
            this.ensureCenterText();
            this.centerTextView.setBackground(this.centerDrawable);
        }

        // Runs regardless of the branches above, so centerTextView exists after init even with no
        // title text or drawable.
        this.ensureCenterText();
    }

    public LinearLayout getCenterLayout() {
        return this.centerLayout;
    }

    public LinearLayout getLeftLayout() {
        return this.leftLayout;
    }

    public LinearLayout getRightLayout() {
        return this.rightLayout;
    }

    /**
     * Returns null unless right text or a right drawable was given and no right view resource was
     * set.
     */
    public TextView getRightText() {
        return this.rightTextView;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.leftLayout != null && this.rightLayout != null) {
            // A 0 spec is UNSPECIFIED, so this gives each side its natural width before the real
            // measure pass.
            this.leftLayout.measure(0, 0);
            this.rightLayout.measure(0, 0);
            int leftWidth = 0;
            int rightWidth = 0;
            if (this.leftLayout.getVisibility() == View.VISIBLE) {
                leftWidth = this.leftLayout.getMeasuredWidth();
            }

            if (this.rightLayout.getVisibility() == View.VISIBLE) {
                rightWidth = this.rightLayout.getMeasuredWidth();
            }
            // For example, left 120 px and right 48 px set rightSpacer to 72 and leftSpacer to 0,
            // so both sides total 120; equal widths leave the spacers as they were.
            if (leftWidth > rightWidth) {
                this.leftSpacer.getLayoutParams().width = 0;
                this.rightSpacer.getLayoutParams().width = leftWidth - rightWidth;
            } else if (leftWidth < rightWidth) {
                this.leftSpacer.getLayoutParams().width = rightWidth - leftWidth;
                this.rightSpacer.getLayoutParams().width = 0;
            }
        }

        // The spacer widths set above take effect in this pass because they are written before it
        // runs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
