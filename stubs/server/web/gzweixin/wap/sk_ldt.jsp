<html><head><meta charset="utf-8"><title>雷达图</title></head><body><h1>雷达图</h1><p>本地雷达回波图。</p></body></html>
