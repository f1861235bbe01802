/*
 * Centre popup that greets the user with a notice. On the start button it asks
 * InjuryNoticePresenter to create an online order for the given id and token. The presenter
 * reports back through this dialog's listener methods. On success the dialog opens the pay screen
 * with the returned order and closes itself.
 */
package com.jalvimex.inquiry.ui.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.chat.presenter.InjuryNoticePresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;

import app.ui.util.EmptyUtils;

public class InjuryNoticeDialog extends CenterPopupView implements InjuryNoticePresenter.OnCreateOrderOnlineListener {
    public String position;
    public String token;
    public String id;
    public InjuryNoticePresenter createOrderPresenter;

    public String name;

    public InjuryNoticeDialog(Context context, String token, String name, String id, String position) {
        super(context);
        this.name = name;
        this.token = token;
        this.id = id;
        this.position = position;
        // The dialog itself is the presenter's callback target, so order results arrive in
        // createOrderSuccess or createOrderError.
        createOrderPresenter = new InjuryNoticePresenter(context, this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_injury_notice;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivCancel = (ImageView) findViewById(R.id.iv_cancle);
        ShapeTextView tvStartChat = (ShapeTextView) findViewById(R.id.tv_start_chat);
        TextView tvNotice = (TextView) findViewById(R.id.tv_notice);
        // The greeting is set only when there is a name, with position appended directly when
        // present. For example, name "A" and position "B" give "您好！欢迎在线问答AB"; without a name the
        // layout's own text stays.
        if (EmptyUtils.isNotEmpty(name)) {
            tvNotice.setText("您好！欢迎在线问答" + name + (EmptyUtils.isEmpty(position) ? "" : position));
        }
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvStartChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unless both id and token are present, the click does nothing and no request is
                // sent.
                if (EmptyUtils.isEmpty(id)) {
                    return;
                }
                if (EmptyUtils.isEmpty(token)) {
                    return;
                }
                createOrderPresenter.createInjuryOnlineOrder(id, token);
            }
        });
    }

    @Override
    public void createOrderSuccess(CommonCreateOrderInfo data) {
        // Navigation happens before dismissing and uses the dialog's context.
        Goto.goToReserveServicePay(getContext(), data);
        dialog.dismiss();
    }

    /**
     * On failure nothing happens, so the dialog stays open and the button can be tapped again.
     */
    @Override
    public void createOrderError(BaseBean<CommonCreateOrderInfo> baseBean) {

    }
}
