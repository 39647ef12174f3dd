/*
 * Runs configured steps in order, handing each to the injected IProcess beans whose name matches.
 */
package com.lorrorix.process;

import com.alibaba.fastjson.JSONObject;
import com.lorrorix.common.exception.BizException;
import com.lorrorix.process.domain.ProcessContent;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ProcessChain {
    @Resource
    private List<IProcess> processes;

    public void executeSteps(ProcessContent content, List<JSONObject> steps) throws BizException {
        for (var step : steps) {
            // Set before dispatch so handlers read the current step.
            content.setStepConf(step);
            for (var process : processes) {
                // All matching handlers run, a step with no match is skipped, and a BizException
                // stops the later steps.
                if (process.getName().equals(step.getString("name"))) {
                    process.process(content);
                }
            }
        }
    }
}
