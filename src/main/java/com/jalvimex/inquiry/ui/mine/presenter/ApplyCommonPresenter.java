/*
 * Builds request bodies for the medicine-prescribing application, the shop applications and the
 * lookups around them, sends each one through RequestApi with doActivitySubscribe, and reports the
 * outcome to a listener interface. Each constructor with a listener stores it in its matching
 * public field and leaves the other listener fields null. A caller therefore chooses the
 * constructor, or assigns the public field, that matches the request it will make before calling
 * that request. Every request hands its result to an HttpSubscriber whose onSuccess or onError
 * forwards to the listener. The three applyShopTo methods and applyShop all post to
 * myCenterApplyShop and differ mainly in which settlement and payment keys they fill.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;
import com.jalvimex.inquiry.ui.mine.model.BankInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyMedicineInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyShopInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理申请开药权、申请店铺相关网络请求的 Presenter。
 */
public class ApplyCommonPresenter extends BaseNetPresenter {
    /**
     * Sets only onBankInfoListener, the field that getBanKList's callbacks call without checking
     * it first.
     */
    public ApplyCommonPresenter(Context context, OnBankInfoListener onBankInfoListener) {
        super(context);
        this.onBankInfoListener = onBankInfoListener;
    }

    public OnBankInfoListener onBankInfoListener;

    /**
     * Receives the result of getBanKList: the response data list on success, or an error signal
     * that carries no response details.
     */
    public interface OnBankInfoListener {
        void getBankListSuccess(List<BankInfo> mItems);

        void getBankListError();
    }

    /**
     * Sets only onGetApplyShopInfoListener, the field that getShopApplyInfo reports to.
     */
    public ApplyCommonPresenter(Context context, OnGetApplyShopInfoListener onGetApplyShopInfoListener) {
        super(context);
        this.onGetApplyShopInfoListener = onGetApplyShopInfoListener;
    }

    public OnGetApplyShopInfoListener onGetApplyShopInfoListener;

    /**
     * Receives the result of getShopApplyInfo; the success list is response.getData() passed on as
     * the server returned it.
     */
    public interface OnGetApplyShopInfoListener {
        void getShopInfoSuccess(List<MyCenterApplyShopInfo> mItems);

        void getShopInfoError();
    }

    /**
     * Sets only onGetApplyMediniceInfoListener, the field that getMedicineApplyInfo reports to.
     */
    public ApplyCommonPresenter(Context context, OnGetApplyMediniceInfoListener onGetApplyMediniceInfoListener) {
        super(context);
        this.onGetApplyMediniceInfoListener = onGetApplyMediniceInfoListener;
    }

    public OnGetApplyMediniceInfoListener onGetApplyMediniceInfoListener;

    /**
     * Receives the result of getMedicineApplyInfo; as with the other lookups, the error method
     * gets no response object.
     */
    public interface OnGetApplyMediniceInfoListener {
        void getMediniceInfoSuccess(List<MyCenterApplyMedicineInfo> mItems);

        void getMediniceInfoError();
    }

    /**
     * Sets only onApplyShopListener, the field shared by applyShopToBank, applyShopToWeChat,
     * applyShopToAlipay and applyShop.
     */
    public ApplyCommonPresenter(Context context, OnApplyShopListener onApplyShopListener) {
        super(context);
        this.onApplyShopListener = onApplyShopListener;
    }

    public OnApplyShopListener onApplyShopListener;

    /**
     * Shared by all four shop submission methods. Unlike the lookup listeners, the error method
     * gets the full BaseBean so the caller can read the server's reply.
     */
    public interface OnApplyShopListener {
        void applyShopError(BaseBean<String> response);

        void applyShopSuccess();

    }

    /**
     * Sets only onApplyMediniceListener, the field that applyMedicine reports to.
     */
    public ApplyCommonPresenter(Context context, OnApplyMediniceListener onApplyMediniceListener) {
        super(context);
        this.onApplyMediniceListener = onApplyMediniceListener;
    }

    public OnApplyMediniceListener onApplyMediniceListener;

    /**
     * Receives the result of applyMedicine; success carries no data, and error carries the whole
     * response.
     */
    public interface OnApplyMediniceListener {
        void applyMediniceError(BaseBean<String> response);

        void applyMediniceSuccess();
    }

    /**
     * Sets only onGetMedicineTypesListener, which getDoctorTypes reports to despite the difference
     * in names.
     */
    public ApplyCommonPresenter(Context context, OnGetMedicineTypesListener onGetMedicineTypesListener) {
        super(context);
        this.onGetMedicineTypesListener = onGetMedicineTypesListener;
    }

    public OnGetMedicineTypesListener onGetMedicineTypesListener;

    public interface OnGetMedicineTypesListener {
        void getMedicineTypesSuccess(List<HomeDoctorTypesInfo> mItems);

        void getMedicineTypesError();
    }

    /**
     * Sets no listener. The listener fields are public, so a caller using this constructor assigns
     * the field its request reports to.
     */
    public ApplyCommonPresenter(Context context) {
        super(context);
    }

    /**
     * Loads the doctor type list and reports it through onGetMedicineTypesListener. The subscriber
     * is built with the context2 argument rather than the inherited context field that every other
     * request here uses.
     */
    public void getDoctorTypes(Context context2) {

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeDoctorTypes(), new HttpSubscriber<List<HomeDoctorTypesInfo>>(context2, false) {
            @Override
            public void onError(BaseBean<List<HomeDoctorTypesInfo>> response) {
                onGetMedicineTypesListener.getMedicineTypesError();
            }

            @Override
            public void onSuccess(BaseBean<List<HomeDoctorTypesInfo>> response) {
                onGetMedicineTypesListener.getMedicineTypesSuccess(response.getData());
            }
        });
    }

    /**
     * Maps form values onto server keys that differ from the parameter names. For example,
     * certificateContraryImg goes under idcardBackPic, certificateFrontImg under idcardJustPic,
     * and officeNumberImg under relevantCertificates. Both WeChat and Alipay account values are
     * sent together, whatever their content.
     */
    public void applyMedicine(String typeId, String realname, String phone, String certificateFrontImg, String certificateContraryImg, String officeNumberImg, String memo,
                              String aliPayAccount, String aliPayRealName, String weiXinWalletName, String weiXinWalletAccount, String token) {
        Map<String, Object> param = new HashMap<>();
        param.put("medicalCareId", typeId);
        param.put("name", realname);
        param.put("contact", phone);
        param.put("idcardBackPic", certificateContraryImg);
        param.put("idcardJustPic", certificateFrontImg);
        param.put("relevantCertificates", officeNumberImg);
        // The memo argument is sent under the "email" key.
        param.put("email", memo);
        param.put("wxNickName", weiXinWalletName);
        param.put("wxUid", weiXinWalletAccount);
        param.put("alipayAccount", aliPayAccount);
        param.put("alipayRealName", aliPayRealName);
        /**
         * 1是自由账户 2是微信账户 3是支付宝账户
         */
        param.put("settlementAccountNumber", 1);
        // Status and id are fixed at 0 on every application, so callers cannot set them.
        param.put("status", 0);
        param.put("id", 0);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterApplyMedicine(param, token),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onError(BaseBean<String> response) {
                        onApplyMediniceListener.applyMediniceError(response);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        onApplyMediniceListener.applyMediniceSuccess();
                    }
                });
    }

    /**
     * Submits a shop application that settles to a bank account, using settlementAccountNumber 1.
     * bankId and acountNumber are passed through as strings, and the slide list is put into the
     * map as one value.
     */
    public void applyShopToBank(int shopTypes, List<Map<String, Object>> slide, String legalPersonName, String legalPersonPhone,
                                String idcardJustPic, String idcardBackPic, String businessLicense, String medicalCare,
                                String gatehead, String relevantCertificates, String bankId, String acountNumber,
                                String shopName, String email, String phoneNumber, Map<String, Object> baiduMap, String token) {
        Map<String, Object> params = new HashMap<>();
        // putAll runs first so that every explicit put below replaces a same-named key from
        // baiduMap. For example, a "name" entry in baiduMap is overwritten by shopName. baiduMap
        // must not be null, because HashMap.putAll throws NullPointerException on null.
        params.putAll(baiduMap);
        params.put("type", shopTypes);
        params.put("slide", slide);
        params.put("legalPersonName", legalPersonName);
        params.put("legalPersonPhone", legalPersonPhone);
        params.put("idcardBackPic", idcardBackPic);
        params.put("idcardJustPic", idcardJustPic);
        params.put("businessLicense", businessLicense);
        params.put("medicalCare", medicalCare);
        params.put("gatehead", gatehead);
        params.put("relevantCertificates", relevantCertificates);
        /**
         * 1是自由账户 2是微信账户 3是支付宝账户
         */
        params.put("settlementAccountNumber", 1);

        params.put("bankId", bankId);
        params.put("acountNumber", acountNumber);
        params.put("name", shopName);
        // phoneNumber is sent as "servicePhone", and this method sends no separate "phoneNumber"
        // key.
        params.put("servicePhone", phoneNumber);
        params.put("email", email);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterApplyShop(params, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onError(BaseBean<String> response) {
                onApplyShopListener.applyShopError(response);
            }

            @Override
            public void onSuccess(BaseBean<String> response) {
                onApplyShopListener.applyShopSuccess();
            }
        });
    }

    /**
     * Submits a shop application that settles to WeChat, using settlementAccountNumber 2. The
     * bankId argument is what goes under "acountNumber". phoneNumber and servicePhone are sent as
     * two separate keys.
     */
    public void applyShopToWeChat(int shopTypes, List<Map<String, Object>> slide, String legalPersonName, String legalPersonPhone,
                                  String idcardJustPic, String idcardBackPic, String businessLicense,
                                  String medicalCare, String gatehead, String relevantCertificates, String bankId,
                                  String shopName, String phoneNumber, String email, String servicePhone, Map<String, Object> baiduMap,
                                  String token) {
        Map<String, Object> params = new HashMap<>();
        // Copied first so the explicit keys below take precedence over baiduMap's entries.
        params.putAll(baiduMap);
        params.put("slide", slide);
        params.put("settlementAccountNumber", 2);
        params.put("type", shopTypes);
        params.put("legalPersonName", legalPersonName);
        params.put("legalPersonPhone", legalPersonPhone);
        params.put("idcardBackPic", idcardBackPic);
        params.put("idcardJustPic", idcardJustPic);
        params.put("businessLicense", businessLicense);
        params.put("medicalCare", medicalCare);
        params.put("gatehead", gatehead);
        params.put("relevantCertificates", relevantCertificates);
        params.put("acountNumber", bankId);
        params.put("phoneNumber", phoneNumber);
        params.put("name", shopName);
        params.put("servicePhone", servicePhone);
        params.put("email", email);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterApplyShop(params, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onError(BaseBean<String> response) {
                onApplyShopListener.applyShopError(response);
            }

            @Override
            public void onSuccess(BaseBean<String> response) {
                onApplyShopListener.applyShopSuccess();
            }
        });
    }

    /**
     * Submits a shop application that settles to Alipay, using settlementAccountNumber 3. There is
     * no shop-name parameter: aliPayRealName fills "name" and aliPayAccount fills "acountNumber".
     */
    public void applyShopToAlipay(int shopTypes, List<Map<String, Object>> slide, String legalPersonName, String legalPersonPhone, String idcardJustPic, String medicalCare,
                                  String idcardBackPic, String gatehead, String email, String businessLicense, String aliPayRealName, String relevantCertificates, String aliPayAccount, String servicePhone,
                                  String phoneNumber, Map<String, Object> baiduMap, String token) {
        Map<String, Object> params = new HashMap<>();
        // Copied first so the explicit keys below take precedence over baiduMap's entries.
        params.putAll(baiduMap);
        params.put("slide", slide);
        params.put("legalPersonName", legalPersonName);
        params.put("legalPersonPhone", legalPersonPhone);
        params.put("idcardBackPic", idcardBackPic);
        params.put("idcardJustPic", idcardJustPic);
        params.put("businessLicense", businessLicense);
        params.put("medicalCare", medicalCare);
        params.put("gatehead", gatehead);
        params.put("relevantCertificates", relevantCertificates);
        params.put("type", shopTypes);
        /**
         * 1是自由账户 2是微信账户 3是支付宝账户
         */
        params.put("settlementAccountNumber", 3);
        params.put("acountNumber", aliPayAccount);
        params.put("name", aliPayRealName);
        params.put("phoneNumber", phoneNumber);
        params.put("email", email);
        params.put("servicePhone", servicePhone);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterApplyShop(params, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onError(BaseBean<String> response) {
                onApplyShopListener.applyShopError(response);
            }

            @Override
            public void onSuccess(BaseBean<String> response) {
                onApplyShopListener.applyShopSuccess();
            }
        });
    }

    /**
     * Fetches the bank list for the token and forwards response.getData() to onBankInfoListener as
     * the server returned it.
     */
    public void getBanKList(String token) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetBankList(token), new HttpSubscriber<List<BankInfo>>(context, false) {
            @Override
            public void onError(BaseBean<List<BankInfo>> response) {
                onBankInfoListener.getBankListError();
            }

            @Override
            public void onSuccess(BaseBean<List<BankInfo>> response) {
                onBankInfoListener.getBankListSuccess(response.getData());
            }
        });
    }

    /**
     * Submits a shop application that carries WeChat and Alipay merchant credentials directly,
     * with settlementAccountNumber fixed at 1. Its callbacks check onApplyShopListener first, so
     * the request can be sent from a presenter built without that listener, and the result is then
     * dropped.
     */
    public void applyShop(int shopTypes, String photo, String legalPersonName, String legalPersonPhone,
                          String idcardJustPic, String idcardBackPic, String businessLicense,
                          String medicalCare, String gatehead, String relevantCertificates, String shopName,
                          String email, String phoneNumber, Map<String, Object> baiduMap, String wxAppId, String wxMachId, String wxMachPartnerKey,
                          String aliPayLoginAccount, String aliPayLoginRealName, String aliPayAppId, String aliPayPrivateKey,
                          String aliPayPublicKey, String appCertPath, String aliPayCertPath, String alipayRootCertPath, String wxCert, String token) {
        Map<String, Object> params = new HashMap<>();
        // Copied first so that type, name and the other explicit keys replace any same-named
        // location entries.
        params.putAll(baiduMap);
        params.put("type", shopTypes);
        // Here "slide" is a single string, while the applyShopTo methods send a list of maps under
        // the same key.
        params.put("slide", photo);
        // legalPersonName is optional: when EmptyUtils finds it empty, the key is left out instead
        // of being sent blank.
        if (EmptyUtils.isNotEmpty(legalPersonName)) {
            params.put("legalPersonName", legalPersonName);
        }
        params.put("legalPersonPhone", legalPersonPhone);
        params.put("idcardBackPic", idcardBackPic);
        params.put("idcardJustPic", idcardJustPic);
        params.put("businessLicense", businessLicense);
        params.put("medicalCare", medicalCare);
        params.put("gatehead", gatehead);
        params.put("relevantCertificates", relevantCertificates);
        /**
         *  微信 = 2 支付宝 = 3 其他(默认) = 1
         */
        params.put("settlementAccountNumber", 1);
        params.put("name", shopName);
        params.put("servicePhone", phoneNumber);
        params.put("email", email);

        // The WeChat and Alipay credential keys are always put, even when a value is null, because
        // HashMap accepts null values.
        params.put("wxCert", wxCert);
        params.put("wxAppId", wxAppId);
        params.put("wxMachId", wxMachId);
        params.put("wxMachPartnerKey", wxMachPartnerKey);

        params.put("aliPayLoginAccount", aliPayLoginAccount);
        params.put("aliPayLoginRealName", aliPayLoginRealName);
        params.put("aliPayAppId", aliPayAppId);
        params.put("aliPayPrivateKey", aliPayPrivateKey);
        params.put("aliPayPublicKey", aliPayPublicKey);
        // The three certificate paths are added only when non-empty. The last one is stored as
        // "aliPayRootCertPath", which has different capitalisation from its parameter
        // alipayRootCertPath.
        if (EmptyUtils.isNotEmpty(appCertPath)) {
            params.put("appCertPath", appCertPath);
        }
        if (EmptyUtils.isNotEmpty(aliPayCertPath)) {
            params.put("aliPayCertPath", aliPayCertPath);
        }
        if (EmptyUtils.isNotEmpty(alipayRootCertPath)) {
            params.put("aliPayRootCertPath", alipayRootCertPath);
        }
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterApplyShop(params, token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onError(BaseBean<String> response) {
                // If EmptyUtils reports no listener, the error is discarded.
                if (EmptyUtils.isEmpty(onApplyShopListener)) {
                    return;
                }
                onApplyShopListener.applyShopError(response);
            }

            @Override
            public void onSuccess(BaseBean<String> response) {
                // If EmptyUtils reports no listener, the success is discarded.
                if (EmptyUtils.isEmpty(onApplyShopListener)) {
                    return;
                }
                onApplyShopListener.applyShopSuccess();
            }
        });
    }

    /**
     * Looks up existing shop applications of a given type. The int is sent as text, so type 2
     * becomes "2".
     */
    public void getShopApplyInfo(int type, String token) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetApplyShopInfo(String.valueOf(type), token), new HttpSubscriber<List<MyCenterApplyShopInfo>>(context, false) {
            @Override
            public void onError(BaseBean<List<MyCenterApplyShopInfo>> response) {
                onGetApplyShopInfoListener.getShopInfoError();
            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterApplyShopInfo>> response) {
                onGetApplyShopInfoListener.getShopInfoSuccess(response.getData());
            }
        });
    }

    /**
     * Looks up existing medicine applications for the token and forwards the data list to
     * onGetApplyMediniceInfoListener.
     */
    public void getMedicineApplyInfo(String token) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetApplyMedicineInfo(token), new HttpSubscriber<List<MyCenterApplyMedicineInfo>>(context, false) {
            @Override
            public void onError(BaseBean<List<MyCenterApplyMedicineInfo>> response) {
                onGetApplyMediniceInfoListener.getMediniceInfoError();
            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterApplyMedicineInfo>> response) {
                onGetApplyMediniceInfoListener.getMediniceInfoSuccess(response.getData());
            }
        });
    }
}
