<html><head><meta charset="utf-8"><title>卫星云图</title></head><body><h1>卫星云图</h1><p>最新卫星云图。</p></body></html>
