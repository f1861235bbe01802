/*
 * A three-level region tree: the top node holds ChildrenBeanX children, and each of those holds
 * ChildrenBean leaves. Only the leaves carry type and selected fields.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public class AddressInfo {

    public String regionCode;
    public String regionName;
    public String regionPCode;
    /**
     * regionPName is typed Object at this level but String at the two lower levels, so code
     * reading it here must cast it or call toString.
     */
    public Object regionPName;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {

        public String regionCode;
        public String regionName;
        public String regionPCode;
        public String regionPName;
        public List<ChildrenBean> children;

        public static class ChildrenBean {

            public String regionCode;
            public String regionName;
            public String regionPCode;
            public String regionPName;
            public int type;
            public boolean selected;


        }
    }

}
