/*
 * Runs a configured list of sub-steps inside one Seata global transaction: process checks the
 * config for steps, gets or creates the current global transaction, begins it, runs the steps
 * through the shared ProcessChain via doSteps, and commits. Any throwable triggers a rollback and
 * is rethrown as a BizException.
 */
package com.lorrorix.seata.process;

import com.alibaba.fastjson.JSONObject;
import com.lorrorix.common.domain.ResultCode;
import com.lorrorix.common.exception.BizException;
import com.lorrorix.lowcode.util.ProcessConfUtil;
import com.lorrorix.process.IProcess;
import com.lorrorix.process.ProcessChain;
import com.lorrorix.process.ProcessDataSource;
import com.lorrorix.process.domain.ProcessContent;

import io.seata.core.exception.TransactionException;
import io.seata.tm.api.GlobalTransaction;
import io.seata.tm.api.GlobalTransactionContext;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SeataTransactionProcess implements IProcess {
    private Logger log = LoggerFactory.getLogger(SeataTransactionProcess.class);

    @Resource
    private ProcessChain processChain;

    @Resource
    private ProcessConfUtil processConfUtil;

    @Override
    public void process(ProcessContent content) throws BizException {
        // The check runs before the transaction begins, so a failing check throws without any
        // rollback.
        processConfUtil.checkConf(content, new String[]{"steps"});
        var conf = content.getStepConf();
        // 获取全局事务实例
        GlobalTransaction tx = GlobalTransactionContext.getCurrentOrCreate();
        try {
            // Timeout is 60000 ms, i.e. 60 seconds.
            tx.begin(60000);
            doSteps(content, conf);
            tx.commit();
        } catch (Throwable e) {
            // Catching Throwable means errors, not only exceptions, also roll back.
            try {
                log.warn("发生异常，seata事务回滚");
                tx.rollback();
            } catch (TransactionException rollbackException) {
                // A failed rollback is only printed; the original throwable is still rethrown
                // below.
                rollbackException.printStackTrace();
            }

            // A BizException from a sub-step keeps its own id and step details.
            if(e instanceof BizException bizException){
                throw bizException;
            }
            var wrappedException = new BizException(ResultCode.BIZ_ERROR, "cal_seataTransactionProcess_error", e);
            wrappedException.setId(conf.getString("id"));
            wrappedException.setStepName("seataTransactionProcess");
            wrappedException.setStepTitle(conf.getString("title"));
            throw wrappedException;
        }
    }

    /**
     * 执行具体业务逻辑
     */
    private void doSteps(ProcessContent content, JSONObject conf) throws BizException{
        // The steps run while the global transaction begun in process is active.
        processChain.executeSteps(content, ProcessDataSource.formatSteps(conf));
    }

    @Override
    public String getName() {
        return "seataTransactionProcess";
    }
}
