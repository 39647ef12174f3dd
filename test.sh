#!/usr/bin/env bash
mvn -q -Pseata-server compile || exit 1
mvn -q -Pseata-server exec:java -Dexec.mainClass=io.seata.server.ServerApplication > target/server.log 2>&1 &
trap "kill $!" EXIT
for i in $(seq 180); do (echo > /dev/tcp/127.0.0.1/8091) 2> /dev/null && break; sleep 1; done
run() { mvn -q exec:java -Dexec.mainClass=com.lorrorix.process.ProcessApplication <<< "$1" 2>&1; }
s="name:'seataTransactionProcess'"
run "{steps:[{$s,steps:[{$s,steps:[]}]}]}" || exit 1
run "{steps:[{$s,steps:[{$s}]}]}" | grep -q conf_missing_steps || exit 1
run "{steps:[{$s,steps:[{$s,steps:7}]}]}" | grep -q cal_seataTransactionProcess_error || exit 1
echo "3 passed, 0 failed"
