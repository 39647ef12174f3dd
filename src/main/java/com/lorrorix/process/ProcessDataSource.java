/*
 * Turns the configuration's steps array into a list of step objects, keeping their order.
 */
package com.lorrorix.process;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ProcessDataSource {
    public static List<JSONObject> formatSteps(JSONObject conf) {
        return conf.getJSONArray("steps").toJavaList(JSONObject.class);
    }
}
