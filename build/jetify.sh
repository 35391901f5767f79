#!/usr/bin/env bash
# Rewrites, in place, each AAR in $1 whose classes use android.support.* and never androidx.*
# (SmartRefreshLayout 2.0.5). $2 is the class path holding Jetifier.
set -euo pipefail
aars=$1; cp=$2; here=$(cd "$(dirname "$0")" && pwd)
for aar in "$aars"/*.aar; do
  [ "$aar.jetified" -nt "$aar" ] && continue
  tmp=$(mktemp -d)
  (cd "$tmp" && unzip -q -o "$aar" classes.jar && unzip -q -o classes.jar)
  if grep -rlq 'android/support/' "$tmp" && ! grep -rlq 'androidx/' "$tmp"; then
    echo "jetify $(basename "$aar")"
    java -cp "$cp" "$here/Jetify.java" "$aar" "$tmp/out.aar"
    mv "$tmp/out.aar" "$aar"
  fi
  touch "$aar.jetified"
  rm -rf "$tmp"
done
