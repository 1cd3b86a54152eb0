package transit.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lines, stations and running vehicles of the bus or the water bus network, from data.json.
 * A line runs its stations in order (direction "0") or backwards ("1"); the place of a route
 * station is its row key rsi = line * 1000 + direction * 100 + index. A vehicle's pos is the
 * index it has reached (x.5 between two stations); it is two minutes from one station to the next.
 */
class Network {

    static final int MINUTES_PER_STATION = 2;

    private final JsonObject stations;
    private final JsonObject lines;

    Network(JsonObject network) {
        stations = network.getAsJsonObject("stations");
        lines = network.getAsJsonObject("lines");
    }

    JsonElement answer(String name, JsonObject request) {
        switch (name) {
            case "station/getByCoord":
            case "station/getFullStationByCoord":
                return near(request.get("latitude").getAsDouble(), request.get("longitude").getAsDouble(), request.get("range").getAsInt());
            case "station/getByStationNameId": return location(TransitServer.text(request, "stationNameId"));
            case "routeStation/getByStation": return linesThrough(TransitServer.text(request, "stationNameId"));
            case "runbus/getByStation": return comingTo(TransitServer.text(request, "stationNameId"));
            case "routeStation/getByRouteIdAndDirection": return route(request);
            case "roadBlockLevel/getByRouteAndDirection": return line(request).get("block");
            case "runbus/getByRouteAndDirection": return vehicles(request);
            case "routeStation/getNearStationByRoute": return nearestOnRoute(request);
            case "info/waitTime": return waitTime(TransitServer.text(request, "routeStationId"), request.get("num").getAsInt());
            case "info/waitTimeByLSName": return waitTimeByName(request);
            case "routeSub/getBySubId": return timeline(TransitServer.text(request, "subId"), TransitServer.text(request, "busId"));
            case "route/getMapByRouteID": return map(request);
            case "getByName": return byName(TransitServer.text(request, "name"));
            default: throw new TransitServer.Fail("未知的接口：" + name);
        }
    }

    /** Distance in metres between two points (equirectangular, fine for a city). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private JsonObject station(String id) {
        return (JsonObject) TransitServer.found(stations.get(id), "站点不存在");
    }

    private JsonObject line(JsonObject request) {
        return (JsonObject) TransitServer.found(lines.get(TransitServer.text(request, "routeId")), "线路不存在");
    }

    /** The station ids of a line in the direction's order. */
    private static List<String> order(JsonObject line, int direction) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : line.getAsJsonArray("stations")) {
            ids.add(direction == 0 ? ids.size() : 0, id.getAsString());
        }
        return ids;
    }

    private static int rsi(String lineId, int direction, int index) {
        return Integer.parseInt(lineId) * 1000 + direction * 100 + index;
    }

    private List<String> linesOf(String stationId) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, JsonElement> line : lines.entrySet()) {
            if (line.getValue().getAsJsonObject().getAsJsonArray("stations").toString().contains("\"" + stationId + "\"")) {
                names.add(TransitServer.text(line.getValue().getAsJsonObject(), "rn"));
            }
        }
        return names;
    }

    private JsonObject stationModel(String id) {
        JsonObject station = station(id);
        List<String> through = linesOf(id);
        JsonObject model = new JsonObject();
        model.addProperty("i", id);
        model.addProperty("n", TransitServer.text(station, "n"));
        model.addProperty("la", station.get("la").getAsDouble());
        model.addProperty("lo", station.get("lo").getAsDouble());
        model.addProperty("isStation", true);
        model.addProperty("c", String.valueOf(through.size()));
        model.addProperty("trip", String.join("、", through));
        return model;
    }

    private JsonElement near(double lat, double lng, int range) {
        JsonArray found = new JsonArray();
        for (Map.Entry<String, JsonElement> station : stations.entrySet()) {
            JsonObject s = station.getValue().getAsJsonObject();
            if (metres(lat, lng, s.get("la").getAsDouble(), s.get("lo").getAsDouble()) <= range) {
                found.add(stationModel(station.getKey()));
            }
        }
        return found;
    }

    private JsonElement location(String id) {
        JsonObject station = station(id);
        JsonObject place = new JsonObject();
        place.addProperty("i", id);
        place.addProperty("n", TransitServer.text(station, "n"));
        place.add("la", station.get("la"));
        place.add("lo", station.get("lo"));
        JsonArray list = new JsonArray();
        list.add(place);
        return list;
    }

    /** Every line and direction that calls at a station, with its row key. */
    private JsonElement linesThrough(String stationId) {
        JsonObject station = station(stationId);
        JsonArray routes = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : lines.entrySet()) {
            JsonObject line = entry.getValue().getAsJsonObject();
            for (int direction = 0; direction < 2; direction++) {
                List<String> ids = order(line, direction);
                int index = ids.indexOf(stationId);
                if (index >= 0) {
                    JsonObject route = new JsonObject();
                    route.addProperty("ri", Integer.parseInt(entry.getKey()));
                    route.addProperty("rn", TransitServer.text(line, "rn"));
                    route.addProperty("d", direction);
                    route.addProperty("dn", "开往" + TransitServer.text(station(ids.get(ids.size() - 1)), "n"));
                    route.addProperty("rsi", rsi(entry.getKey(), direction, index));
                    routes.add(route);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("i", routes.size());
        result.addProperty("n", TransitServer.text(station, "n"));
        result.add("l", routes);
        return result;
    }

    /** The stations between each vehicle of a line and direction and the given index, nearest first. */
    private List<Double> approaching(JsonObject line, int direction, int index) {
        List<Double> gaps = new ArrayList<>();
        for (JsonElement element : line.getAsJsonArray("buses")) {
            JsonObject vehicle = element.getAsJsonObject();
            double gap = index - vehicle.get("pos").getAsDouble();
            if (vehicle.get("d").getAsInt() == direction && gap >= 0) {
                gaps.add(gap);
            }
        }
        gaps.sort(null);
        return gaps;
    }

    /** For each line calling at a station, how many stations away its next vehicle is (-1 none). */
    private JsonElement comingTo(String stationId) {
        JsonArray next = new JsonArray();
        for (JsonElement element : linesThrough(stationId).getAsJsonObject().getAsJsonArray("l")) {
            JsonObject route = element.getAsJsonObject();
            int key = route.get("rsi").getAsInt();
            List<Double> gaps = approaching(lines.getAsJsonObject(route.get("ri").getAsString()), route.get("d").getAsInt(), key % 100);
            JsonObject item = new JsonObject();
            item.addProperty("i", key);
            item.addProperty("c", gaps.isEmpty() ? -1 : (int) Math.ceil(gaps.get(0)));
            item.addProperty("time", gaps.isEmpty() ? 0 : (int) Math.ceil(gaps.get(0) * MINUTES_PER_STATION));
            next.add(item);
        }
        return next;
    }

    private JsonElement route(JsonObject request) {
        JsonObject line = line(request);
        int direction = request.get("direction").getAsInt();
        JsonArray list = new JsonArray();
        List<String> ids = order(line, direction);
        for (int i = 0; i < ids.size(); i++) {
            JsonObject stop = new JsonObject();
            stop.addProperty("i", String.valueOf(rsi(TransitServer.text(request, "routeId"), direction, i)));
            stop.addProperty("n", TransitServer.text(station(ids.get(i)), "n"));
            stop.addProperty("sni", ids.get(i));
            stop.addProperty("si", ids.get(i));
            stop.addProperty("st", "3");
            list.add(stop);
        }
        JsonObject result = new JsonObject();
        result.addProperty("rn", TransitServer.text(line, "rn"));
        result.addProperty("d", String.valueOf(direction));
        result.addProperty("ft", TransitServer.text(line, "ft"));
        result.addProperty("lt", TransitServer.text(line, "lt"));
        result.add("l", list);
        return result;
    }

    /** One entry per station of the direction: the vehicles at it (bl) and coming to it (bbl). */
    private JsonElement vehicles(JsonObject request) {
        JsonObject line = line(request);
        int direction = request.get("direction").getAsInt();
        List<String> ids = order(line, direction);
        JsonArray list = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject at = new JsonObject();
            at.add("bl", new JsonArray());
            at.add("bbl", new JsonArray());
            list.add(at);
        }
        for (JsonElement element : line.getAsJsonArray("buses")) {
            JsonObject vehicle = element.getAsJsonObject();
            if (vehicle.get("d").getAsInt() != direction) {
                continue;
            }
            double pos = vehicle.get("pos").getAsDouble();
            int index = (int) Math.ceil(pos);
            JsonObject here = station(ids.get(index));
            JsonObject raw = new JsonObject();
            raw.addProperty("i", TransitServer.text(vehicle, "i"));
            raw.addProperty("si", ids.get(index));
            raw.addProperty("t", TransitServer.text(vehicle, "t"));
            raw.addProperty("no", TransitServer.text(vehicle, "no"));
            raw.addProperty("sub", TransitServer.text(request, "routeId") + "-" + direction);
            raw.addProperty("la", here.get("la").getAsString());
            raw.addProperty("lo", here.get("lo").getAsString());
            list.get(index).getAsJsonObject().getAsJsonArray(pos == index ? "bl" : "bbl").add(raw);
        }
        return list;
    }

    private JsonElement nearestOnRoute(JsonObject request) {
        JsonObject line = line(request);
        double lat = request.get("latitude").getAsDouble();
        double lng = request.get("longitude").getAsDouble();
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String id : order(line, request.get("direction").getAsInt())) {
            JsonObject s = station(id);
            double distance = metres(lat, lng, s.get("la").getAsDouble(), s.get("lo").getAsDouble());
            if (distance < bestDistance) {
                best = id;
                bestDistance = distance;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("i", best);
        result.addProperty("n", TransitServer.text(station(best), "n"));
        result.add("lat", station(best).get("la"));
        result.add("lng", station(best).get("lo"));
        result.addProperty("distance", String.valueOf((int) bestDistance));
        return result;
    }

    /** The next num vehicles coming to a route station: stations and minutes away, -1 if none. */
    private JsonElement waitTime(String routeStationId, int num) {
        int key = Integer.parseInt(routeStationId);
        JsonObject line = (JsonObject) TransitServer.found(lines.get(String.valueOf(key / 1000)), "线路不存在");
        List<Double> gaps = approaching(line, key % 1000 / 100, key % 100);
        JsonArray list = new JsonArray();
        for (int i = 0; i < num; i++) {
            JsonObject bus = new JsonObject();
            bus.addProperty("count", i < gaps.size() ? (int) Math.ceil(gaps.get(i)) : -1);
            bus.addProperty("time", i < gaps.size() ? (int) Math.ceil(gaps.get(i) * MINUTES_PER_STATION) : 0);
            list.add(bus);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", routeStationId);
        result.add("list", list);
        return result;
    }

    /**
     * The named lines that call at the boarding station sn on their way to the alighting station
     * en, each with its next num vehicles.
     */
    private JsonElement waitTimeByName(JsonObject request) {
        String boarding = TransitServer.text(request, "sn");
        String alighting = TransitServer.text(request, "en");
        JsonArray list = new JsonArray();
        for (JsonElement wanted : request.getAsJsonArray("ln")) {
            for (Map.Entry<String, JsonElement> entry : lines.entrySet()) {
                JsonObject line = entry.getValue().getAsJsonObject();
                if (!TransitServer.text(line, "rn").equals(wanted.getAsString())) {
                    continue;
                }
                for (int direction = 0; direction < 2; direction++) {
                    List<String> ids = order(line, direction);
                    for (int i = 0; i < ids.size() - 1; i++) {
                        if (TransitServer.text(station(ids.get(i)), "n").equals(boarding) && calls(ids, i + 1, alighting)) {
                            String key = String.valueOf(rsi(entry.getKey(), direction, i));
                            JsonObject times = new JsonObject();
                            times.addProperty("rsid", key);
                            times.addProperty("lid", entry.getKey());
                            times.addProperty("d", String.valueOf(direction));
                            times.addProperty("ln", TransitServer.text(line, "rn"));
                            times.addProperty("rln", TransitServer.text(line, "rn"));
                            JsonArray next = new JsonArray();
                            for (JsonElement bus : waitTime(key, request.get("num").getAsInt()).getAsJsonObject().getAsJsonArray("list")) {
                                next.add(bus);
                            }
                            times.add("list", next);
                            list.add(times);
                        }
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("sn", boarding);
        result.addProperty("rsn", boarding);
        result.add("list", list);
        return result;
    }

    /** Whether a station of the name stands in ids from index from on. */
    private boolean calls(List<String> ids, int from, String name) {
        for (int i = from; i < ids.size(); i++) {
            if (TransitServer.text(station(ids.get(i)), "n").equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The stations a vehicle (of line-direction subId) still calls at, with its minutes to each. */
    private JsonElement timeline(String subId, String vehicleId) {
        String[] sub = subId.split("-");
        JsonObject line = (JsonObject) TransitServer.found(lines.get(sub[0]), "线路不存在");
        List<String> ids = order(line, Integer.parseInt(sub[1]));
        for (JsonElement element : line.getAsJsonArray("buses")) {
            JsonObject vehicle = element.getAsJsonObject();
            if (TransitServer.text(vehicle, "i").equals(vehicleId)) {
                double pos = vehicle.get("pos").getAsDouble();
                JsonArray calls = new JsonArray();
                for (int i = (int) Math.ceil(pos); i < ids.size(); i++) {
                    JsonObject call = new JsonObject();
                    call.addProperty("i", ids.get(i));
                    call.addProperty("n", TransitServer.text(station(ids.get(i)), "n"));
                    call.addProperty("ti", (int) Math.ceil((i - pos) * MINUTES_PER_STATION) + "分钟");
                    calls.add(call);
                }
                JsonObject result = new JsonObject();
                result.addProperty("t", TransitServer.text(vehicle, "t"));
                result.addProperty("n", TransitServer.text(line, "rn"));
                result.addProperty("nb", TransitServer.text(vehicle, "no"));
                result.addProperty("fbt", TransitServer.text(line, "ft"));
                result.add("l", calls);
                return result;
            }
        }
        throw new TransitServer.Fail("车辆不存在");
    }

    /** The line's course: its stations (iss "1") with a point halfway between each two. */
    private JsonElement map(JsonObject request) {
        List<String> ids = order(line(request), request.get("direction").getAsInt());
        JsonArray points = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject s = station(ids.get(i));
            if (i > 0) {
                JsonObject before = station(ids.get(i - 1));
                points.add(point("", "", "0", (before.get("la").getAsDouble() + s.get("la").getAsDouble()) / 2,
                        (before.get("lo").getAsDouble() + s.get("lo").getAsDouble()) / 2));
            }
            points.add(point(ids.get(i), TransitServer.text(s, "n"), "1", s.get("la").getAsDouble(), s.get("lo").getAsDouble()));
        }
        return points;
    }

    private static JsonObject point(String id, String name, String station, double lat, double lng) {
        JsonObject point = new JsonObject();
        point.addProperty("sid", id);
        point.addProperty("sn", name);
        point.addProperty("iss", station);
        point.addProperty("lat", String.valueOf(lat));
        point.addProperty("lng", String.valueOf(lng));
        return point;
    }

    /** Lines (blank stationInfo) and stations whose name holds the text. */
    private JsonElement byName(String text) {
        JsonArray routes = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : lines.entrySet()) {
            String name = TransitServer.text(entry.getValue().getAsJsonObject(), "rn");
            if (name.contains(text)) {
                routes.add(found("line-" + entry.getKey(), entry.getKey(), name, ""));
            }
        }
        JsonArray found = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : stations.entrySet()) {
            String name = TransitServer.text(entry.getValue().getAsJsonObject(), "n");
            if (name.contains(text)) {
                found.add(found("station-" + entry.getKey(), entry.getKey(), name, "途径" + linesOf(entry.getKey()).size() + "条线路"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("route", routes);
        result.add("station", found);
        return result;
    }

    private static JsonObject found(String key, String id, String name, String stationInfo) {
        JsonObject item = new JsonObject();
        item.addProperty("i", key);
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("stationInfo", stationInfo);
        return item;
    }
}
