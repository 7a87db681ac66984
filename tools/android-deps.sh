#!/bin/bash
# Installs Debian's aapt and android-framework-res when missing.
set -euo pipefail
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && exit 0
S=; [ "$(id -u)" = 0 ] || S=sudo
$S apt-get update
DEBIAN_FRONTEND=noninteractive $S apt-get install -y --no-install-recommends aapt android-framework-res
