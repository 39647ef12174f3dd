/*
 * Result codes carried by BizException; BIZ_ERROR is its only value.
 */
package com.lorrorix.common.domain;

public enum ResultCode {
    BIZ_ERROR
}
