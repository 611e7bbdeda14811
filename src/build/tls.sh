#!/bin/bash
# Makes, once per build directory, the key pair with which the server stand-in speaks HTTPS for the
# outside hosts it stands in for, a trust store holding its certificate, and a hosts file naming
# those hosts at 127.0.0.1 (the JVM reads them through the settings in the pom's app.jvmArgs).
set -euo pipefail
mkdir -p "$TLS_DIR"
if [ ! -f "$TLS_DIR/trust.p12" ]; then
  rm -f "$TLS_DIR/server.p12" "$TLS_DIR/server.crt"
  san="ip:127.0.0.1"
  for h in $TLS_HOSTS; do san="$san,dns:$h"; done
  keytool -genkeypair -noprompt -keystore "$TLS_DIR/server.p12" -storetype PKCS12 -storepass "$TLS_PASSWORD" \
    -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=MovieServer" -ext "SAN=$san"
  keytool -exportcert -keystore "$TLS_DIR/server.p12" -storepass "$TLS_PASSWORD" -alias server -file "$TLS_DIR/server.crt"
  keytool -importcert -noprompt -keystore "$TLS_DIR/trust.p12" -storetype PKCS12 -storepass "$TLS_PASSWORD" \
    -alias server -file "$TLS_DIR/server.crt"
fi
# the hosts sit on a loopback address of their own for this server port, where the server stand-in
# listens on 443, so servers of other checkouts on this machine keep theirs
printf '127.0.0.1 localhost\n127.0.%d.%d %s\n' $((SERVER_PORT / 256 % 256)) $((SERVER_PORT % 256)) "$TLS_HOSTS" > "$TLS_DIR/hosts"
