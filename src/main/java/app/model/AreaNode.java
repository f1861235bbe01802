package app.model;

import java.util.ArrayList;

/**
 * 省市区节点
 */
public class AreaNode {

    public int id;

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
