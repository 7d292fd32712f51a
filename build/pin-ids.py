#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: the resource ids that the first commit's hand-written R
classes give keep their values. Only names that the linked resources hold are pinned (aapt rejects
a public name that no resource defines); run it after a build, then build again:

    mvn -q generate-sources && python3 build/pin-ids.py && mvn -q generate-sources

Where two R files give one name different ids, the app's own (com/jz/jzdj) wins; an id that is
taken already is not given twice."""
import os
import re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
# the app's own R first: its ids win
R_FILES = ['com/jz/jzdj/R$drawable.java', 'com/jz/jzdj/R$mipmap.java', 'com/jz/ad/core/R.java',
           'com/jz/ad/provider/adapter/fusion/R.java', 'com/jz/ad/provider/adapter/gdt/R.java',
           'androidx/recyclerview/R.java', 'androidx/cardview/R.java',
           'com/lib/common/R$anim.java', 'com/lib/common/R$drawable.java']
GENERATED_R = os.path.join(ROOT, 'target/generated-sources/r/com/jz/dldj/R.java')
OUT = os.path.join(ROOT, 'src/main/res/values/public.xml')


def read_ids(path):
    text = open(os.path.join(SRC, path), encoding='utf-8').read()
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    text = re.sub(r'//.*', '', text)
    single = re.search(r'R\$(\w+)', path)
    kind = None
    for m in re.finditer(r'class\s+(\w+)|int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)|(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text):
        if m.group(1):
            kind = m.group(1)
            continue
        name = m.group(2) or m.group(4)
        value = int(m.group(3) or m.group(5), 0)
        rtype = kind if kind not in (None, 'R') and not kind.startswith('R$') else single.group(1)
        if rtype != 'styleable' and value >> 24 == 0x7f:
            yield rtype, name, value


def linked_names():
    names, kind = set(), None
    for line in open(GENERATED_R, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+)=0x', line)
        if m:
            names.add((kind, m.group(1)))
    return names


def style_names():
    """R names of styles, against their names in the resources ('Base.CardView' is R's Base_CardView)."""
    names = {}
    for top in (os.path.join(ROOT, 'src/main/res'), os.path.join(ROOT, 'target/aar-res')):
        for folder, _, files in os.walk(top):
            for f in files:
                if f.endswith('.xml') and '/values' in folder:
                    for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(folder, f), encoding='utf-8').read()):
                        names[m.group(1).replace('.', '_')] = m.group(1)
    return names


def main():
    linked = linked_names()
    styles = style_names()
    pinned, used = {}, set()
    for path in R_FILES:
        for rtype, name, value in read_ids(path):
            # aapt 1 keeps type 1 for attr: an id of another type there, or an attr id elsewhere, can't stand
            if rtype in ('attr', 'anim') or (rtype, name) in pinned or (rtype, name) not in linked or value in used:
                continue
            pinned[(rtype, name)] = value
            used.add(value)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Made by build/pin-ids.py: ids that the first commit\'s R classes give. -->',
             '<resources>']
    for (rtype, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
        if rtype == 'style':
            name = styles.get(name, name)
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, value))
    lines.append('</resources>')
    with open(OUT, 'w', encoding='utf-8') as out:
        out.write('\n'.join(lines) + '\n')
    print('%d ids pinned in %s' % (len(pinned), os.path.relpath(OUT, ROOT)))


if __name__ == '__main__':
    main()
