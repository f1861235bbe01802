/*
 * Base for parsed server replies. Subclasses supply the success flag, code, message, data text and
 * file path. Shared helpers use fastjson to turn the data text, or any JSON string, into beans or
 * lists. Each helper catches parsing errors itself instead of throwing them, and falls back to
 * null, a default-constructed bean or an empty list.
 */
package app.net.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base response
 */
public abstract class BaseResponse {

    /**
     * 返回状态是否成功
     *
     * @return 成功或失败
     */
    public abstract boolean isSuccess();

    /**
     * 返回请求答应码
     *
     * @return 请求答应码
     */
    public abstract int getCode();

    /**
     * 返回response msg
     *
     * @return request respons message
     */
    public abstract String getMessage();

    /**
     * 返回请求正文
     *
     * @return 请求正文
     */
    public abstract String getData();

    /**
     * find noteJson by the nodeName
     *
     * @param jsonString json
     * @param nodeName   the node name
     * @return the JsonString
     */
    public String getNoteJson(String jsonString, String nodeName) {
        try {
            // Returns the named top-level field as text; for example, {"list":[1,2]} with "list"
            // gives [1,2]. Empty input, a missing node or invalid JSON gives null.
            if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(nodeName)) {
                return null;
            }

            return com.alibaba.fastjson.JSON.parseObject(jsonString).getString(nodeName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 将json转化为普通Bean
     */
    public <E> E parseObject(Class<E> e) {
        E temp = null;
        try {
            temp = com.alibaba.fastjson.JSON.parseObject(getData(), e);
        } catch (Exception de) {
            de.printStackTrace();
            // On a parse failure this falls back to an instance built with the no-argument
            // constructor, so callers get an empty bean. Null is returned only if that
            // construction also fails.
            try {
                temp = e.newInstance();
            } catch (Exception ddde) {
                ddde.printStackTrace();
            }
        }
        return temp;
    }

    /**
     * 将json转化为普通Bean
     */
    public static <E> E parseObj(String respose, Class<E> e) {
        E temp = null;
        try {
            temp = com.alibaba.fastjson.JSON.parseObject(respose, e);
        } catch (Exception de) {
            de.printStackTrace();
            try {
                // Unlike parseObject, a failed fallback construction here is swallowed without
                // printing.
                temp = e.newInstance();
            } catch (Exception dde) {
            }
        }
        return temp;
    }


    /**
     * 将json转化为list型数组
     */
    public <E> List<E> parseList(Class<E> e) {
        // The empty list is kept only when parseArray throws; otherwise its result replaces it.
        List<E> temp = new ArrayList<>();
        try {
            temp = com.alibaba.fastjson.JSON.parseArray(getData(), e);
        } catch (Exception de) {

        }
        return temp;
    }

    /**
     * 将json转化为list型数组
     */
    public static <E> List<E> parseArray(String respose, Class<E> e) {
        List<E> temp = new ArrayList<>();
        try {
            temp = com.alibaba.fastjson.JSON.parseArray(respose, e);
        } catch (Exception de) {
            de.printStackTrace();
        }
        return temp;
    }


    /**
     * parse the json  to the array sub node
     *
     * @param subodeName sub node
     * @param e          clz
     * @return list
     */
    public <T> List<T> parserArray(String subodeName, Class<T> e) {
        // Returns null when the data or node name is empty, the node is absent or empty, or
        // parsing fails. Otherwise the node's array is parsed into a list.
        try {
            if (TextUtils.isEmpty(getData()) || TextUtils.isEmpty(subodeName))
                return null;

            List<T> list = new ArrayList<>();
            String subItems = getNoteJson(getData(), subodeName);
            if (!TextUtils.isEmpty(subItems)) {
                list = com.alibaba.fastjson.JSON.parseArray(subItems, e);
                return list;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        return null;
    }

    /**
     * @return File path
     */
    public abstract String getFilePath();

}
