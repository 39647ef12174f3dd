/*
 * Checked exception carrying a ResultCode and, set afterwards, the failing step's id, name and
 * title.
 */
package com.lorrorix.common.exception;

import com.lorrorix.common.domain.ResultCode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BizException extends Exception {
    private final ResultCode resultCode;
    /**
     * Step fields stay null unless set.
     */
    private String id;
    private String stepName;
    private String stepTitle;

    public BizException(ResultCode resultCode, String message, Throwable cause) {
        super(message, cause);
        this.resultCode = resultCode;
    }
}
