/*
 * Flipper that cycles a list of messages through reusable TextViews, one at a time at a fixed
 * interval. Styling, interval and slide animations come from XML attributes in the constructor.
 * Starting messages stores the list and posts a restart, which clears the children, shows the
 * first message and, for more than one, starts flipping. Each finished in-animation advances
 * messageIndex and readies the next message's view, which carries its index as a tag so clicks can
 * report the shown position.
 */
package com.example.framwork.widget.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.framwork.R;

import androidx.core.content.res.ResourcesCompat;

import app.ui.marquee.MarqueeSource;
import app.core.lib.ui.marquee.MarqueeUtils;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
	public interface OnItemClickListener2{
		void onItemClick(int pos,TextView textView);
	}

	/**
	 * 飞翔间隔
	 */
	public int interval = 3000;

	/**
	 * True only when the XML sets mvAnimDuration; otherwise setAnimations keeps the durations from
	 * the animation resources.
	 */
	public boolean customAnimDuration = false;
	/**
	 * 动画时间
	 */
	public int animDuration = 1000;

	/**
	 * 公共的textview属性
	 */
	public int textSize = 14;
	public int textColor = 0xff000000;
	public Typeface typeface;
	public boolean singleLine = false;
	public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

	/**
	 * 方向,默认为向上
	 */
	public int direction = 0;

	/**
	 * Default slide pair used by startMessages, overwritten by readAttributes from mvDirection.
	 */
	public int inAnimRes = R.anim.anim_bottom_in;
	public int outAnimRes = R.anim.anim_top_out;

	public OnItemClickListener2 onItemClickListener;

	/**
	 * Holds the caller's list itself, as setMessages assigns it, so later changes to that list
	 * show up in later flips.
	 */
	public List<T> messages = new ArrayList<>();

	public int messageIndex;

	/**
	 * 与 startFlipping() 搭配使用,判断动画是否在执行. 注意：stopFlipping() 的调用并不会引起次boolean值清空
	 */
	public boolean animating = false;

	public MarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0);
	}

	public List<T> getMessages() {
		return messages;
	}

	/**
	 * Return current flipping position, started with 0
	 */
	public int getPosition() {
		// Reads the index that createItemView tagged onto the displayed child.
		return (int) getCurrentView().getTag();
	}

	public final TextView createItemView(T message) {
		// reuse views
		TextView tv = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
		if (tv == null) {
			// Style fields are applied only to newly made views, so changes to them after three
			// children exist do not reach the reused ones.
			tv = new TextView(getContext());
			tv.setGravity(gravity | Gravity.CENTER_VERTICAL);// vertically centered
			tv.setTextColor(textColor);
			tv.setTextSize(textSize);
			tv.setIncludeFontPadding(true);
			// ellipsize
			tv.setSingleLine(singleLine);
			if (singleLine) {
				tv.setMaxLines(1);
				tv.setEllipsize(TextUtils.TruncateAt.END);
			}
			if (typeface != null) {
				tv.setTypeface(typeface);
			}
			// setOnClick
			tv.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						// Reports the displayed child's tag, not the clicked view's own tag.
						onItemClickListener.onItemClick(getPosition(),
								(TextView) v);
					}
				}
			});

		}

		// set content
		if (message instanceof CharSequence) {
			tv.setText((CharSequence) message);
		} else if (message instanceof MarqueeSource) {
			MarqueeSource source = (MarqueeSource) message;
			tv.setText(source.marqueeMessage());
		} else {
			// A message that is neither a CharSequence nor a MarqueeSource shows as empty text.
			tv.setText("");// set to "",仍然有效
		}

		tv.setTag(messageIndex);
		return tv;
	}

	public final void readAttributes(Context context, AttributeSet attrs,
			int defStyle) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.MarqueeViewStyle, defStyle, 0);
		interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval,
				interval);
		customAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
		animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
		singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine,
				false);
		if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
			// getDimension yields pixels, which pxToSp converts back since setTextSize(float)
			// takes sp.
			this.textSize = ((int) ta.getDimension(
					R.styleable.MarqueeViewStyle_mvTextSize, textSize));
			textSize = MarqueeUtils.pxToSp(context, textSize);
		}
		textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor,
				textColor);
		// 字体
		int typefaceId = ta.getResourceId(R.styleable.MarqueeViewStyle_mvFont,
				0);
		if (typefaceId != 0) {
			typeface = ResourcesCompat.getFont(context, typefaceId);
		}
		// gravity
		int gravityOption = ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
		// Values other than 0, 1 or 2 keep the current gravity.
		switch (gravityOption) {
		case 0:
			gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
			break;
		case 1:
			gravity = Gravity.CENTER;
			break;
		case 2:
			gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			break;
		}
		// direction
		if (ta.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
			direction = ta.getInt(R.styleable.MarqueeViewStyle_mvDirection,
					direction);
			// A direction outside 0 to 3 leaves the bottom-in, top-out defaults in place.
			switch (direction) {
			case 0:
				inAnimRes = R.anim.anim_bottom_in;
				outAnimRes = R.anim.anim_top_out;
				break;
			case 1:
				inAnimRes = R.anim.anim_top_in;
				outAnimRes = R.anim.anim_bottom_out;
				break;
			case 2:
				inAnimRes = R.anim.anim_right_in;
				outAnimRes = R.anim.anim_left_out;
				break;
			case 3:
				inAnimRes = R.anim.anim_left_in;
				outAnimRes = R.anim.anim_right_out;
				break;
			}
		} else {
			inAnimRes = R.anim.anim_bottom_in;
			outAnimRes = R.anim.anim_top_out;
		}
		ta.recycle();
		// Only this call applies interval; assigning the field later does not change the flip
		// timing.
		setFlipInterval(interval);// 重要
	}

	public final void postRestartFlipping(final int inAnim, final int outAnim) {
		// Runs restartFlipping later from the view's message queue on the UI thread, not inside
		// the caller.
		post(new Runnable() {

			@Override
			public void run() {
				restartFlipping(inAnim, outAnim);
			}
		});
	}

    public final void setAnimations(int inAnim, int outAnim) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), inAnim);
        if (customAnimDuration) {
            anim.setDuration(animDuration);
        }
        setInAnimation(anim);
        anim = AnimationUtils.loadAnimation(getContext(), outAnim);
        if (customAnimDuration) {
            anim.setDuration(animDuration);
        }
        setOutAnimation(anim);
    }

	public final void restartFlipping(final int inAnim, final int outAnim) {
		// Clearing first means the new list starts from an empty flipper, with messageIndex then
		// reset to 0.
		removeAllViews();
		clearAnimation();

		if(messages == null || messages.isEmpty()){
			throw new RuntimeException("The messages cannot be empty!");
		}

		// 1.add msg
		messageIndex = 0;
		addView(createItemView(messages.get(0)));

		// For a single message this call sets no animations and does not start flipping, so it
		// stays shown.
		if (messages.size() > 1) {
			setAnimations(inAnim, outAnim);// 设置动画
			startFlipping();
		}

		// 2.set up msg
		if (getInAnimation() != null)
			getInAnimation().setAnimationListener(
					new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {
							// A start arriving before the previous run has ended cancels the new
							// animation; animating is cleared only in onAnimationEnd.
							if (animating) {
								animation.cancel();
							}
							animating = true;
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// Wraps to 0 after the last message, e.g. with 3 messages the index
							// runs 0, 1, 2, 0.
							messageIndex++;
							if (messageIndex >= messages.size()) {
								messageIndex = 0;
							}
							TextView view = createItemView(messages
									.get(messageIndex));
							// A reused child already has this flipper as parent, so only freshly
							// created views are added.
							if (view.getParent() == null)
								MarqueeView.this.addView(view);
							animating = false;
						}
					});
	}

	public void startMessages(List<T> messages) {
		startMessagesWithAnimations(messages, inAnimRes, outAnimRes);
	}

	public void startMessagesWithAnimations(List<T> messages, int inAnim,
			int outAnim) {
		// Returns without change when MarqueeUtils.isEmpty reports the list empty, so the current
		// messages keep flipping.
		if (MarqueeUtils.isEmpty(messages)) {
			return;
		}

		setMessages(messages);
		postRestartFlipping(inAnim, outAnim);
	}


	public void setMessages(List<T> messages) {
		this.messages = messages;
	}


	public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}


	public void setTypeface(Typeface typeface) {
		// Affects only views created after this call; existing children keep their typeface.
		this.typeface = typeface;
	}
}
