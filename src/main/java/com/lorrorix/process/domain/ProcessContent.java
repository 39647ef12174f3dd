/*
 * Mutable context shared across steps, holding the step configuration being executed.
 */
package com.lorrorix.process.domain;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

@Data
public class ProcessContent {
    private JSONObject stepConf;
}
