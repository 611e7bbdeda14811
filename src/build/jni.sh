#!/bin/bash
# Builds the native library internal-jni for this machine, with the settings the pom passes in.
set -euo pipefail
JDK="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$NATIVE_DIR"
q() { printf '"%s"' "$1"; }
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
  -DSERVER_URL="$(q "$SERVER_URL")" -DCATALOGUE_ASSET="$(q "$CATALOGUE_ASSET")" \
  -DSECURE_API="$(q "$SECURE_API")" -DSECURE_CIPHER="$(q "$SECURE_CIPHER")" \
  -DSECURE_ALGO="$(q "$SECURE_ALGO")" -DSECURE_KEY="$(q "$SECURE_KEY")" \
  -o "$NATIVE_DIR/libinternal-jni.so" "$JNI_SRC"/*.c
