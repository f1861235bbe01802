/*
 * Submits a password change as a JSON body to APIMUITwo/UserPwdPost with the stored token, shows a
 * progress message while the request runs, and reports success to IEditPassView.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.ui.mine.model.PassWordInfo;

import app.net.response.BaseResponse;
import app.net.request.SimpleRequestListener;
import app.ui.util.ToastUtil2;
import app.kit.base.presenter.BaseRequestPresenter;

public class EditPassPresenter extends BaseRequestPresenter {
    public IEditPassView iEditPassView;

    public EditPassPresenter(Context context, IEditPassView iEditPassView) {
        super(context);
        this.iEditPassView=iEditPassView;
    }

    public void editPass(PassWordInfo passWordInfo){
        postJson("APIMUITwo/UserPwdPost", "提交中...", BaseRequestInfo.getInstance(context).getToken(),passWordInfo, new SimpleRequestListener<BaseResponse>(){
            @Override
            public void requestSuccess(BaseResponse result) {
                // Only code 0 counts as success. Any other code shows a toast containing the
                // server message, and the view gets no call.
                if (result.getCode()==0){
                    iEditPassView.editPassSuccess();
                }else {
                    ToastUtil2.show(context,"密码修改失败："+result.getMessage());
                }
            }
        });
    }

    public interface IEditPassView{
        void editPassSuccess();
    }

}
