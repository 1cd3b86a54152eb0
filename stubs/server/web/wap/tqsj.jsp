<html><head><meta charset="utf-8"><title>天气世界</title></head><body><h1>天气世界</h1><p>全国主要城市天气一览。</p></body></html>
