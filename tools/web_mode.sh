#!/bin/bash
# Developer aid. Web mode: the program's start needs ~250 pending files that reference each other (tools/web_files.txt),
# so none compiles alone; this puts them all in the build at once to see and fix each file's own errors.
# `web_mode.sh in`  moves every file of tools/web_files.txt (plus new untracked files under src/pending/java) from
#              src/pending/java into src/main/java (plain mv, not git), recording them in .web_moved.
# `web_mode.sh out` moves them all back. Run it in your worktree's root. Never commit while "in".
# `web_mode.sh errors [path-prefix...]` compiles (while in) and prints the Kotlin errors of files under the given prefixes.
set -e
cd "$(dirname "$0")/.."
list=tools/web_files.txt
cmd=$1; shift || true
case "$cmd" in
in)
  [ -f .web_moved ] && { echo "already in"; exit 1; }
  : > .web_moved
  { cat "$list"; git ls-files --others --exclude-standard src/pending/java | sed 's|^src/pending/java/||'; } | sort -u | while read -r rel; do
    [ -f "src/pending/java/$rel" ] || continue
    mkdir -p "src/main/java/$(dirname "$rel")"; mv "src/pending/java/$rel" "src/main/java/$rel"; echo "$rel" >> .web_moved
  done; echo "moved in: $(wc -l < .web_moved)";;
out)
  [ -f .web_moved ] || { echo "not in"; exit 1; }
  while read -r rel; do [ -f "src/main/java/$rel" ] && { mkdir -p "src/pending/java/$(dirname "$rel")"; mv "src/main/java/$rel" "src/pending/java/$rel"; }; done < .web_moved
  rm .web_moved; find src/main/java -type d -empty -delete; echo "moved out";;
errors)
  mvn -B -o compile > .web_log 2>&1 || true
  grep -E "^\[ERROR\] $PWD/src/main/java/.*: \(" .web_log | sed "s%^\[ERROR\] $PWD/src/main/java/%%" | sort -u > .web_errors
  if [ $# -gt 0 ]; then for p in "$@"; do grep "^$p" .web_errors || true; done; else cat .web_errors; fi
  echo "total kotlin errors: $(wc -l < .web_errors)"; grep -E "BUILD SUCCESS" .web_log || true
  grep -E "^\[ERROR\] $PWD/.*\.java:\[" .web_log | head -50 || true;;
esac
