#!/usr/bin/env bash
# Makes R.java (for the app, co.jalrovex.core.ui and every library whose R.txt names resources)
# and the resource apk that Robolectric reads, with Debian's aapt v1 over src/main/res and the
# res/ of each unpacked AAR. Run by app/pom.xml in generate-sources; $1 = libs/target/aar, $2 = out dir.
set -euo pipefail
aar=$1; out=$2; top=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/r"
res=(-S "$top/src/main/res"); pkgs=co.jalrovex.core.ui
for d in "$aar"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay -J "$out/r" -F "$out/resources.ap_" -M "$top/src/main/AndroidManifest.xml" \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs"
