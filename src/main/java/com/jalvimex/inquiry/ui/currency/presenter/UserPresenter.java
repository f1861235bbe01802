/*
 * Loads the user list and submits user adds, edits and admin promotion through the base request
 * presenter. Query-style calls fill the shared requestInfo field before calling get or post. Add
 * and edit instead send an AddUserInfo body with postJson and the stored token. A successful edit
 * also refreshes the locally stored account and broadcasts a refresh event.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.app.Activity;
import android.content.Context;

import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.currency.model.AddUserInfo;

import app.net.request.SimpleRequestListener;
import app.net.response.BaseResponse;
import app.ui.util.ToastUtil2;
import app.kit.base.presenter.BaseRequestPresenter;
import app.kit.base.presenter.ResultType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserPresenter extends BaseRequestPresenter {

    /**
     * Only the two-argument constructor sets this, and that constructor also passes
     * AddUserInfo.class with ResultType.LIST; getUsers relies on both.
     */
    public IGetUserView iGetUserView;
    public interface IGetUserView{
        void userList(List<AddUserInfo> userInfoList);
    }

    public UserPresenter(Context context) {
        super(context);
    }

    public UserPresenter(Context context, IGetUserView iGetUserView) {
        super(context, AddUserInfo.class, ResultType.LIST);
        this.iGetUserView = iGetUserView;
    }

    public void getUsers(){
        // Fetches a single page of at most 100 users; entries beyond that are never requested.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("APIMUITwo/GetUserAllList", true);
        requestInfo.put("pageIndex", 1);
        requestInfo.put("pageSize", 100);
        get(false, new SimpleRequestListener<List<AddUserInfo>>() {
            @Override
            public void requestSuccess(List<AddUserInfo> collections) {
                iGetUserView.userList(collections);
            }
        });
    }

    /**
     * isAdd picks the add endpoint, otherwise the edit endpoint. Either way, success shows the
     * server's message and closes the calling activity, with a progress text shown while
     * submitting.
     */
    public void addUser(AddUserInfo addUserInfo, Activity activity,boolean isAdd){
        String url ;
        if (isAdd){
            url = "APIMUITwo/UserAddPost";
        }else {
            url = "APIMUITwo/UserEditPost";
        }
        postJson(url, "提交中...", BaseRequestInfo.getInstance(context).getToken()
                ,addUserInfo, new SimpleRequestListener<BaseResponse>() {
                    @Override
                    public void requestSuccess(BaseResponse baseResponse) {
                        ToastUtil2.show(context,baseResponse.getMessage());
                        activity.finish();
                    }
                });
    }

   public void editUser(AddUserInfo addUserInfo, Activity activity){
        String url = "APIMUITwo/UserEditPost" ;
       postJson(url, "提交中...", BaseRequestInfo.getInstance(context).getToken()
               ,addUserInfo, new SimpleRequestListener<BaseResponse>() {
                   @Override
                   public void requestSuccess(BaseResponse baseResponse) {
                       // Copies the submitted fields into a fresh UserInfo and saves it before
                       // posting EB_REFRESH_USER, so subscribers reacting to the event read the
                       // updated account. Finishing the activity comes last.
                       UserInfo userInfo = new UserInfo();
                       userInfo.userName = addUserInfo.FullName;
                       userInfo.phonenumber = addUserInfo.MobilePhone;
                       userInfo.userName = addUserInfo.UserName;
                       userInfo.userType = addUserInfo.RoleID;
                       userInfo.sex = addUserInfo.Sex;
                       userInfo.user_token = addUserInfo.user_token;
                       AccountManger.getInstance(context).setUserInfo(userInfo);
                       ToastUtil2.show(context,baseResponse.getMessage());
                       EventBus.getDefault().post("EB_REFRESH_USER");
                       activity.finish();
                   }
               });
    }


    /**
     * 设置管理员
     * @param userName  用户名
     */
    public void setUserAdmin(String userName){
        String url = "APIMUITwo/UserAdminPost";
        // Rebuilds requestInfo for this call, replacing whatever an earlier request left there,
        // then adds the user name as the only parameter.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(url, true);
        requestInfo.put("UserName", userName);
        post(true, new SimpleRequestListener<BaseResponse>() {
            @Override
            public void requestSuccess(BaseResponse s) {
                ToastUtil2.show(context,"设置管理员成功");
            }
        });
    }
}
