/*
 * One level of the province, city and district tree read by fastjson; children holds the next
 * level down, nesting the tree.
 */
package app.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 省市区节点（assets/area.json 中的 regionCode / regionName）
 */
public class AreaNode {

    @JSONField(name = "regionCode")
    public int id;

    @JSONField(name = "regionName")
    public String name;

    public ArrayList<AreaNode> children;

    /**
     * 选择器显示的文字
     */
    @Override
    public String toString() {
        return name;
    }
}
