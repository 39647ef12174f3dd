/*
 * Validates that the current step configuration contains every required key, and fails with a
 * BizException that identifies the step.
 */
package com.lorrorix.lowcode.util;

import com.lorrorix.common.domain.ResultCode;
import com.lorrorix.common.exception.BizException;
import com.lorrorix.process.domain.ProcessContent;

import org.springframework.stereotype.Component;

@Component
public class ProcessConfUtil {
    public void checkConf(ProcessContent content, String[] keys) throws BizException {
        var conf = content.getStepConf();
        for (var key : keys) {
            // Throws at the first missing key in array order, so an empty keys array always
            // passes; for example, a missing url key gives the message conf_missing_url.
            if (!conf.containsKey(key)) {
                var exception = new BizException(ResultCode.BIZ_ERROR, "conf_missing_" + key, null);
                exception.setId(conf.getString("id"));
                exception.setStepName(conf.getString("name"));
                exception.setStepTitle(conf.getString("title"));
                throw exception;
            }
        }
    }
}
