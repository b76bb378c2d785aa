#!/bin/bash
# Prints the README's "Left out of the build" list: every file under src/pending/java, with the reason README.md
# already gives for it ("not yet joined" when none).
cd "$(dirname "$0")/.."
python3 - <<'PY'
import os, re
reasons = {}
for line in open("README.md", encoding="utf-8"):
    m = re.match(r"- `([^`]+)`: (.*)", line.rstrip("\n"))
    if m:
        reasons[m.group(1)] = m.group(2)
files = []
for folder, _, names in os.walk("src/pending/java"):
    files += [os.path.relpath(os.path.join(folder, n), "src/pending/java") for n in names]
for f in sorted(files):
    print("- `%s`: %s" % (f, reasons.get(f, "not yet joined")))
PY
