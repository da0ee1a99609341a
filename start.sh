#!/usr/bin/env bash
# Starts the app: the stand-in server (stubs/server, port 6658), then the launcher activity under
# Robolectric (src/test/java/app/AppStart.kt); prints what the main screen shows.
set -euo pipefail
cd "$(dirname "$0")"

java stubs/server/StubServer.java 6658 stubs/server/files &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for i in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/6658) 2>/dev/null && break; sleep 0.2; done

mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dnative-lib.key=http://api.example:6658/version.json \
    -Dnative-lib.value=http://api.example:6658/content.json
