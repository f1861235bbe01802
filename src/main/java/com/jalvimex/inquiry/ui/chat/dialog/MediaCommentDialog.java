/*
 * Rating popup shown at the end of a chat. It fills a doctor card, lets the user pick a star score
 * and submit it, and offers reward and doctor-service buttons. Card data comes from a
 * doctor-detail request when GroupInfo carries a doctor info id, and straight from GroupInfo
 * otherwise. Submission goes through overPresenter, whose result returns to onMediaOverSuccess;
 * that method marks the submit button selected, and the selected state is what blocks a second
 * submit. The reward action is handed to an OnRewardListener, and closing posts two stop-chat
 * events on EventBus.
 */
package com.jalvimex.inquiry.ui.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.chat.presenter.MediaCommentPresenter;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.NumberUtils;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

public class MediaCommentDialog extends CenterPopupView implements MediaCommentPresenter.OnMediaCommentListener {


    public Context mContext;
    public MediaCommentPresenter overPresenter;
    public MediaCommentPresenter userInfoPresneter;

    public GroupInfo groupInfo;

    public OnStopChatListener onStopChatListener;

    public InjuryMedicineDetail data;

    /**
     * Kept as a field so onMediaOverSuccess can mark it selected after a successful submit.
     */
    public ShapeTextView tvSumbit;

    public MediaCommentDialog(Context context, GroupInfo groupInfo) {
        super(context);
        mContext = context;
        this.groupInfo = groupInfo;
        // overPresenter reports comment results to this dialog. userInfoPresneter has no listener
        // and is used only for the doctor-detail call, which passes its own callback.
        overPresenter = new MediaCommentPresenter(context, this);
        userInfoPresneter = new MediaCommentPresenter(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_medica_comment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivCancel = (ImageView) findViewById(R.id.iv_cancle);
        CircleImageView ivAvaral = (CircleImageView) findViewById(R.id.iv_avaral);
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        ShapeTextView tvAuth = (ShapeTextView) findViewById(R.id.tv_auth);
        TextView tvTime = (TextView) findViewById(R.id.tv_time);
        ScaleRatingBar ratingbarAttitude = (ScaleRatingBar) findViewById(R.id.ratingbar_attitude);
        TextView tvFenshu = (TextView) findViewById(R.id.tv_fenshu);
        ShapeTextView tvReward = (ShapeTextView) findViewById(R.id.tv_reward);
        ShapeTextView tvShop = (ShapeTextView) findViewById(R.id.tv_shop);
        tvSumbit = (ShapeTextView) findViewById(R.id.tv_sumbit);
        TextView tvPingNum = findViewById(R.id.tv_ping_num);
        TextView tvRewardNm = findViewById(R.id.tv_reward_num);

        // The reward action needs GroupInfo with a user id and token. When a listener is set, the
        // dialog closes first and then hands both values over; otherwise the click is ignored and
        // the dialog stays open.
        tvReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(groupInfo)) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getUserid())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getToken())) {
                    return;
                }
                if (EmptyUtils.isNotEmpty(onRewardListener)) {
                    dismiss();
                    onRewardListener.reward(groupInfo.getUserid(), groupInfo.getToken());
                }
            }
        });


        // Opens the doctor service screen for the doctor id without closing the dialog.
        tvShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(groupInfo)) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getDoctorid())) {
                    return;
                }
                if (EmptyUtils.isEmpty(mContext)) {
                    return;
                }
                Goto.goToDoctorService(mContext, groupInfo.getDoctorid());
            }
        });

        // Closing posts both stop-chat strings to EventBus before dismissing, so subscribers to
        // either event learn that the chat ended, whether or not a rating was sent.
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                EventBus.getDefault().post("INJURY_STOP_CHAT");
                EventBus.getDefault().post("MESSAGE_STOP_CHAT");
                dialog.dismiss();
            }
        });

        // With a doctor info id, the card is filled from a doctor-detail request, which also needs
        // the user's own id and token. If either is missing, the card stays unfilled. Without a
        // doctor info id, the card is filled from GroupInfo directly.
        if (EmptyUtils.isNotEmpty(groupInfo)) {
            if (EmptyUtils.isNotEmpty(groupInfo.getDoctorInfoId())) {
                if (EmptyUtils.isNotEmpty(groupInfo.getUserIdSelf()) && EmptyUtils.isNotEmpty(groupInfo.getToken())) {
                userInfoPresneter.getDoctorDetail(groupInfo.getDoctorInfoId(), groupInfo.getUserIdSelf(), groupInfo.getToken(), new MediaCommentPresenter.OnDoctorDetailInfoListener() {
                    @Override
                    public void getDoctorDetailInfoSuccess(InjuryMedicineDetail data) {
                        // The counts show "0 评价数" or "0 打赏" when empty, and otherwise the value
                        // with no space; for example, a serviceLog of 12 gives "12评价数".
                        tvPingNum.setText(EmptyUtils.isEmpty(data.serviceLog) ? "0 评价数" : data.serviceLog + "评价数");
                        tvRewardNm.setText(EmptyUtils.isEmpty(data.rewardLog) ? "0 打赏" : data.rewardLog + "打赏");
                        // The whole line is blank when medicalCareName is empty. Otherwise, name X
                        // with an ageLimit of 5 gives "X|从业年限5年", and with no ageLimit gives
                        // "X|从业年限0年".
                        tvTime.setText(EmptyUtils.isEmpty(data.medicalCareName) ? "" : data.medicalCareName + "|" + (EmptyUtils.isEmpty(data.ageLimit) ? "从业年限0" : ("从业年限" + data.ageLimit)) + "年");
                        if (EmptyUtils.isNotEmpty(data.headUrl)) {
                            Glide.with(getContext()).load(data.headUrl).into(ivAvaral);
                        }
                        tvName.setText(EmptyUtils.isEmpty(data.name) ? "" : data.name);
                    }

                    // A failed detail request leaves the card as the layout defines it.
                    @Override
                    public void getDoctorDetailInfoError() {

                    }
                });
                }
            } else {
                tvPingNum.setText(EmptyUtils.isEmpty(groupInfo.getPingNum()) ? "0 评价数" : groupInfo.getPingNum() + "评价数");
                tvRewardNm.setText(EmptyUtils.isEmpty(groupInfo.getRewardNum()) ? "0 打赏" : groupInfo.getRewardNum() + "打赏");
                // Same format as the detail branch, built from position and workTime.
                tvTime.setText(EmptyUtils.isEmpty(groupInfo.getPosition()) ? "" : groupInfo.getPosition() + "|" + (EmptyUtils.isEmpty(groupInfo.getWorkTime()) ? "从业年限0" : ("从业年限" + groupInfo.getWorkTime())) + "年");
                if (EmptyUtils.isNotEmpty(groupInfo.getAvarlurl())) {
                    Glide.with(getContext()).load(groupInfo.getAvarlurl()).into(ivAvaral);
                }
                tvName.setText(EmptyUtils.isEmpty(groupInfo.getDoctorName()) ? "" : groupInfo.getDoctorName());
            }
        }
        // The score label updates on every rating change, whether the user or the code made it.
        ratingbarAttitude.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                tvFenshu.setText("评分:" + NumberUtils.format(rating) + "分");
            }
        });

        tvSumbit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected submit button means a rating already succeeded, so a repeat is
                // refused with a toast.
                if (tvSumbit.isSelected()) {
                    //已经评价
                    ToastUtil2.show(getContext(), "请勿重复评分");
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo)) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getToken())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getDoctorid())) {
                    return;
                }
                // A score under one star, including the initial zero, is refused with a prompt and
                // nothing is sent.
                if (ratingbarAttitude.getRating() < 1) {
                    ToastUtil2.show(getContext(), "请选择评分");
                    return;
                }
                NumberUtils.round(ratingbarAttitude.getRating()).intValue();
                // The score is sent as the NumberUtils.format text of the rating, together with
                // the doctor id and the token.
                overPresenter.comment(groupInfo.getDoctorid(), NumberUtils.format(ratingbarAttitude.getRating()), groupInfo.getToken());
            }
        });
    }

    @Override
    public void onMediaOverSuccess() {
        // The button is marked as rated and the success toast is shown only when an
        // OnStopChatListener has been registered. Without one, a success leaves the button
        // unselected.
        if (EmptyUtils.isNotEmpty(onStopChatListener)) {
            if (EmptyUtils.isNotEmpty(tvSumbit)) {
                tvSumbit.setSelected(true);
            }
            ToastUtil2.show(getContext(), "对本次服务评分成功");
        }
    }

    /**
     * Errors are ignored, so the button stays unselected and the user can submit again.
     */
    @Override
    public void onMediaOVerError() {

    }

    public void setOnStopChatListener(OnStopChatListener onStopChatListener) {
        this.onStopChatListener = onStopChatListener;
    }

    /**
     * Callback stored by setOnStopChatListener. This dialog only checks that one is set, to gate
     * its success handling.
     */
    public interface OnStopChatListener {
        void onStopChat();
    }

    public OnRewardListener onRewardListener;

    public void setOnRewardListener(OnRewardListener onRewardListener) {
        this.onRewardListener = onRewardListener;
    }

    /**
     * Receives the GroupInfo user id and token when the reward button is tapped, after the dialog
     * has closed.
     */
    public interface OnRewardListener {
        void reward(String userId, String token);
    }
}
