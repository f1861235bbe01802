package kit.file.picker.constant;

import com.leon.lfilepickerlibrary.utils.Constant;

/**
 * 文件选择结果的 key
 */
public class FileConstants {

    /**
     * 选中文件路径（ArrayList<String>）
     */
    public static final String EXTRA_PATHS = Constant.RESULT_INFO;
}
