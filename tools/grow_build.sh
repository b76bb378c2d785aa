#!/bin/bash
# Developer aid: tries every file of src/pending/java in the build and moves back (git mv) those that fail to
# compile, round after round, until `mvn -o compile` is green. Files that then stay in src/main/java compile as
# they are. Arguments: paths (relative to src/pending/java) to leave out of the try.
cd "$(dirname "$0")/.."
cands=$(mktemp)
find src/pending/java -type f | sed "s|^src/pending/java/||" | sort | grep -v -x -F -f <(printf '%s\n' "$@" "") > "$cands"
while read -r rel; do mkdir -p "src/main/java/$(dirname "$rel")"; git mv "src/pending/java/$rel" "src/main/java/$rel"; done < "$cands"
for round in $(seq 1 30); do
  log=$(mktemp)
  mvn -B -o compile > "$log" 2>&1
  if grep -q "BUILD SUCCESS" "$log"; then echo "round $round: green"; exit 0; fi
  moved=0
  for rel in $(grep -E "^\[ERROR\] $PWD/src/main/java/" "$log" | sed -E "s%^\\[ERROR\\] $PWD/src/main/java/([^:]*\\.(kt|java)).*%\\1%" | sort -u); do
    if grep -qxF "$rel" "$cands"; then
      mkdir -p "src/pending/java/$(dirname "$rel")"; git mv "src/main/java/$rel" "src/pending/java/$rel"; moved=$((moved+1))
    fi
  done
  echo "round $round: $moved moved back"
  if [ "$moved" = "0" ]; then grep -E "ERROR" "$log" | head -20; exit 1; fi
done
