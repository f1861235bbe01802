/*
 * Shows a centred popup where the user types a coin amount, sees the server's cash value for it,
 * and picks a payout row before confirming. Each text edit goes into queryPublisher. The stream
 * drops repeated values and waits for 400 ms without input on the main thread. It then calls
 * presenter.convertCoinToMoney with token and writes the answer into tvCash. type holds the last
 * payout row tapped, and the confirm button checks the typed amount against coinNum before passing
 * type and the amount to onExchangeCoinDialogListener.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterExchangeCoinPresenter;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.NumberUtil;

import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class MyCenterExchangeCoinDialog extends CenterPopupView {
    /**
     * Receives the confirmed type and amount; if it is never set, the confirm button runs every
     * check and then does nothing.
     */
    public OnExchangeCoinDialogListener onExchangeCoinDialogListener;
    public int type = 1;//1.微信  2.支付宝
    /**
     * Balance the user holds, as a string. It prefills the input and is the upper limit on
     * confirm, which stops when it is empty, not numeric, or not above zero.
     */
    public String coinNum;
    public String exchangeMoney;
    public String token;
    public MyCenterExchangeCoinPresenter presenter;
    /**
     * Created in the constructor and subscribed once in onCreate; only afterTextChanged feeds it.
     */
    public PublishSubject queryPublisher;


    public MyCenterExchangeCoinDialog(Context context, String coinNum, String exchangeMoney, String token) {
        super(context);
        this.coinNum = coinNum;
        this.exchangeMoney = exchangeMoney;
        this.token = token;
        presenter = new MyCenterExchangeCoinPresenter(context);
        queryPublisher = PublishSubject.create();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        EditText tvCoin = findViewById(R.id.tv_coin);
        TextView tvCash = findViewById(R.id.tv_cash);
        LinearLayout llWechat = findViewById(R.id.ll_wechat);
        LinearLayout llAlipay = findViewById(R.id.ll_alipay);
        ImageView ivWechat = findViewById(R.id.iv_wechat);
        ImageView ivAlipay = findViewById(R.id.iv_alipay);
        LinearLayout tvCancel = findViewById(R.id.tv_cancle);
        LinearLayout tvCoinExchange = findViewById(R.id.tv_coin_exchang);
        // debounce input before asking the server for the converted amount
        queryPublisher
                .distinctUntilChanged()
                .debounce(400L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // onNext ignores the emitted value and reads tvCoin again, so the request
                        // uses whatever the field holds when the 400 ms pause ends. Without a
                        // token no request is sent and tvCash keeps its current text.
                        if (EmptyUtils.isEmpty(token)) {
                            return;
                        }
                        if (EmptyUtils.isNotEmpty(tvCoin.getText().toString().trim())) {
                            presenter.convertCoinToMoney(tvCoin.getText().toString(),
                                    token, getContext(), new MyCenterExchangeCoinPresenter.OnConvertListener() {
                                        @Override
                                        public void converSuccess(String convertMoney) {
                                            // Only a numeric reply is shown, after passing through
                                            // NumberUtils.divide with divisor "1"; an empty or
                                            // non-numeric reply resets tvCash to 0, and
                                            // convertError leaves tvCash unchanged.
                                            if (EmptyUtils.isNotEmpty(convertMoney) && NumberUtil.isNumber(convertMoney)) {
                                                String money = NumberUtils.divide(convertMoney, "1");
                                                tvCash.setText(money);
                                            }else {
                                                tvCash.setText("0");
                                            }
                                        }

                                        @Override
                                        public void convertError() {

                                        }
                                    });
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (EmptyUtils.isNotEmpty(coinNum)) {
            if (NumberUtil.isNumber(coinNum)) {
                double coin = Convert.toDouble(coinNum);
                String thisCoin = NumberUtil.toStr(coin);
                tvCoin.setText(thisCoin);
            }else {
                tvCash.setText(coinNum);
            }

        }
        // Runs after the coinNum branch, so a non-empty exchangeMoney overwrites any text that
        // branch put into tvCash.
        if (EmptyUtils.isNotEmpty(exchangeMoney)) {
            tvCash.setText(exchangeMoney);
        }
        // A tap on a row sets type, gives the tapped row's icon R.mipmap.xuanzhong and gives the
        // other row's icon R.mipmap.xuanzhongyuandian.
        llAlipay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                ivWechat.setBackground(getContext().getResources().getDrawable(R.mipmap.xuanzhongyuandian));
                ivAlipay.setBackground(getContext().getResources().getDrawable(R.mipmap.xuanzhong));

            }
        });
        tvCoin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text resets tvCash to 0 at once without emitting; any
                // other text is emitted and converted after the debounce.
                if (EmptyUtils.isNotEmpty(queryPublisher) && EmptyUtils.isNotEmpty(s.toString())
                        && s.toString().trim().length() > 0) {
                    queryPublisher.onNext(s.toString());
                }else {
                    tvCash.setText("0");
                }

            }
        });
        llWechat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                ivAlipay.setBackground(getContext().getResources().getDrawable(R.mipmap.xuanzhongyuandian));
                ivWechat.setBackground(getContext().getResources().getDrawable(R.mipmap.xuanzhong));
            }
        });
        tvCoinExchange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty input shows a toast, non-numeric input returns
                // silently, input at or below 0 shows a toast, the balance must be a number above
                // 0, and input above the balance shows a toast. Example: balance "100" with input
                // "150" fails the last check, while input "80" passes and the listener gets type
                // and "80".
                if (EmptyUtils.isEmpty(tvCoin)) {
                    return;
                }
                if (EmptyUtils.isEmpty(tvCoin.getText().toString().toString().trim())) {
                    ToastUtil2.showToast(getContext(), "请输入要兑换的莲米数量");
                    return;
                }
                if (!NumberUtil.isNumber(tvCoin.getText().toString().toString().trim())) {
                    return;
                }
                if (Convert.toDouble(tvCoin.getText().toString().toString().trim()) <= 0) {
                    ToastUtil2.showToast(getContext(), "兑换的莲米数量不能为0");
                    return;
                }
                if (EmptyUtils.isEmpty(coinNum)) {
                    return;
                }
                if (!NumberUtil.isNumber(coinNum)) {
                    return;
                }
                if (!(Convert.toDouble(coinNum) > 0.00)) {
                    ToastUtil2.showToast(getContext(), "您拥有的莲米数量为0 无法兑换");
                    return;
                }
                if (Convert.toDouble(tvCoin.getText().toString().toString().trim()) > Convert.toDouble(coinNum)) {
                    ToastUtil2.showToast(getContext(), "您要兑换的莲米数量超出拥有的莲米数量无法兑换" );
                    return;
                }
                // The popup is dismissed before the listener runs, so the callback runs while the
                // popup is already closing.
                if (EmptyUtils.isNotEmpty(onExchangeCoinDialogListener)) {
                    dismiss();
                    onExchangeCoinDialogListener.exChangeCoinSure(type, tvCoin.getText().toString().toString().trim());
                }
            }
        });
    }


    public void setOnExchangeCoinDialogListener(OnExchangeCoinDialogListener onExchangeCoinDialogListener) {
        this.onExchangeCoinDialogListener = onExchangeCoinDialogListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_my_coin_exchange;
    }


    /**
     * Called on a confirmed exchange: type is 1 or 2 as set by the two rows, and allCoin is the
     * trimmed input that passed every check in the confirm handler.
     */
    public interface OnExchangeCoinDialogListener {
        void exChangeCoinSure(int type, String allCoin);

    }


}
