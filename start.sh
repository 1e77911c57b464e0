#!/usr/bin/env bash
# Start command: builds, starts the backend stand-in (stubs/server) on 127.0.0.1:8080, then runs the
# app from its launcher activity in Robolectric (AppLauncher), which writes target/screen.png and
# prints the screen it lands on. Extra arguments go to Maven, e.g. -Dapp.location="Some street".
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -cp "target/classes:$(cat target/cp.txt)" server.Server &
server=$!
trap 'kill $server' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=AppLauncher "$@"
