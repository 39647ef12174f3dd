/*
 * Contract for a step handler, matched to a step by getName().
 */
package com.lorrorix.process;

import com.lorrorix.common.exception.BizException;
import com.lorrorix.process.domain.ProcessContent;

public interface IProcess {
    void process(ProcessContent content) throws BizException;

    String getName();
}
