/*
 * Entry point that reads a JSON process configuration from standard input and runs its steps
 * through ProcessChain in one fresh context.
 */
package com.lorrorix.process;

import com.alibaba.fastjson.JSON;
import com.lorrorix.process.domain.ProcessContent;

import io.seata.tm.TMClient;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ProcessApplication {
    public static void main(String[] args) throws Exception {
        // Starts the Seata transaction manager client before Spring builds the beans.
        TMClient.init("lowcode", "default_tx_group");
        var context = new AnnotationConfigApplicationContext("com.lorrorix");
        var conf = JSON.parseObject(new String(System.in.readAllBytes()));
        context.getBean(ProcessChain.class).executeSteps(new ProcessContent(), ProcessDataSource.formatSteps(conf));
    }
}
