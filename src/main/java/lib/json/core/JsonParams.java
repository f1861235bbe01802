package lib.json.core;

import java.util.HashMap;

/**
 * json 请求体参数
 */
public class JsonParams extends HashMap<String, Object> {
}
