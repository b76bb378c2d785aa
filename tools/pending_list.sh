#!/bin/bash
# Prints the README's "Left out of the build" list: every file under src/pending/java.
cd "$(dirname "$0")/.."
find src/pending/java -type f | sort | sed 's|^src/pending/java/|- `|; s|$|`: not yet joined|'
