/*
 * Holds the guidance data for one route segment: maneuver text constants, road and toll details,
 * attribute, lane, sign and ramp lists, and an attached car. setTollType keeps tollType and its
 * text in step. equals compares selected scalar fields first, then the node and link attribute
 * lists item by item. The stream methods have empty bodies, so nothing is read from or written to
 * a stream.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.core.model.car.CarInfo;
import com.didi.hawiinav.core.model.car.LaneInfo;
import com.didi.hawiinav.core.model.car.RampInfo;
import com.didi.hawiinav.core.model.car.TrafficSign;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

/**
 * 路段导航信息
 */
public class RouteStep extends RouteBase {

    /**
     * Maneuver labels are Chinese text values naming turns, forks, main and side road changes,
     * roundabout moves and route points.
     */
    public static final String TURN_RIGHT = "右转";

    public static final String BEAR_LEFT = "偏左转";

    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";

    public static final String EXIT_MAIN_ROAD = "出主路";

    public static final String ENTER_SIDE_ROAD = "进入辅路";

    public static final String WAYPOINT = "途经点";

    public static final String HEAD_FRONT_LEFT = "向左前方行驶";

    public static final String TURN_BACK_RIGHT = "右后转";

    public static final String EXIT_ROUNDABOUT = "出环岛";

    public static final int KIND_2 = 2;

    public static final String START_POINT = "起点";

    public static final String END_POINT = "终点";

    public static final String HEAD_BACK_RIGHT = "向右后方行驶";

    public static final String TURN_BACK_LEFT = "左后转";

    public static final String KEEP_LEFT = "靠左";

    public static final String ENTER_LEFT_FORK = "进入左岔路";

    public static final String ENTER_MAIN_ROAD = "进入主路";

    public static final String ENTER_RIGHT_FORK = "进入右岔路";

    public static final String HEAD_FRONT_RIGHT = "向右前方行驶";

    public static final String TURN_LEFT = "左转";

    public static final String HEAD_BACK_LEFT = "向左后方行驶";

    public static final String GO_STRAIGHT = "直行";

    public static final String ENTER_ROUNDABOUT = "进入环岛";

    public static final String KEEP_RIGHT = "靠右";

    public static final String BEAR_RIGHT = "偏右转";

    public static final int KIND_1 = 1;

    public static final int KIND_0 = 0;

    public static final String U_TURN_LEFT = "左转调头";

    public int routeType;

    public String roadName;

    public String description;

    /**
     * These string fields start as empty strings rather than null, and equals compares them by
     * calling equals on the other step's values.
     */
    public String title = "";

    public boolean enabled = false;

    public String extra = "";

    public String nameText = "";

    public String code = "";

    /** 收费类型 */
    public int tollType = 0;
    /**
     * Derived from tollType by setTollType; assigning tollType directly leaves this text as it
     * was.
     */
    public String tollText = "";

    public int laneCount;

    public int roadIndex;

    /**
     * Only node and link attributes take part in equals; extraAttributes and the lane, sign, ramp
     * and exit sign lists do not.
     */
    public ArrayList<RouteAttribute> nodeAttributes;
    public ArrayList<RouteAttribute> linkAttributes;
    public ArrayList<RouteAttribute> extraAttributes;

    public ArrayList<LaneInfo> lanes;
    public ArrayList<TrafficSign> signs;
    public ArrayList<RampInfo> ramps;
    public ArrayList<TrafficSign> exitSigns;

    private CarInfo car;

    /**
     * A null or non-RouteStep argument falls back to the superclass comparison. Among scalars only
     * tollType, routeType, direction, code, title, nameText, extra and roadSign count; roadName,
     * description, enabled, laneCount, roadIndex and car are ignored.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof RouteStep)) {
            return super.equals(object);
        }

        RouteStep routeStep = (RouteStep)object;
        if (routeStep.tollType != this.tollType
                || routeStep.routeType != this.routeType
                || routeStep.direction != this.direction
                || !routeStep.code.equals(this.code)
                || !routeStep.title.equals(this.title)
                || !routeStep.nameText.equals(this.nameText)
                || !routeStep.extra.equals(this.extra)
                || !routeStep.roadSign.equals(this.roadSign)) {
            return false;
        }

        // The lists are compared only when both steps have one; if either is null, node attributes
        // cannot make the steps unequal.
        if (routeStep.nodeAttributes != null && this.nodeAttributes != null) {
            if (routeStep.nodeAttributes != null && routeStep.nodeAttributes.size() != this.nodeAttributes.size()) {
                return false;
            }

            for (int iIndex = 0; iIndex < routeStep.nodeAttributes.size(); iIndex++) {
                RouteAttribute otherNodeAttribute = routeStep.nodeAttributes.get(iIndex);
                RouteAttribute nodeAttribute = this.nodeAttributes.get(iIndex);
                // A slot that is null on both sides matches, and null on one side only is a
                // mismatch. Otherwise ids and the attributes must both be equal, e.g. [a, null]
                // matches [a, null] but not [a, b].
                if (otherNodeAttribute == null && nodeAttribute == null) {
                    continue;
                }

                if (otherNodeAttribute == null || nodeAttribute == null) {
                    return false;
                }

                if (!otherNodeAttribute.id.equals(nodeAttribute.id) || !otherNodeAttribute.equals(nodeAttribute)) {
                    return false;
                }
            }
        }

        // Same rule as for node attributes: skipped unless both lists exist, then equal size and
        // slot-by-slot equality.
        if (routeStep.linkAttributes != null && this.linkAttributes != null) {
            if (routeStep.linkAttributes != null && routeStep.linkAttributes.size() != this.linkAttributes.size()) {
                return false;
            }

            for (int iIndex = 0; iIndex < routeStep.linkAttributes.size(); iIndex++) {
                RouteAttribute otherLinkAttribute = routeStep.linkAttributes.get(iIndex);
                RouteAttribute linkAttribute = this.linkAttributes.get(iIndex);
                if (otherLinkAttribute == null && linkAttribute == null) {
                    continue;
                }

                if (otherLinkAttribute == null || linkAttribute == null) {
                    return false;
                }

                if (!otherLinkAttribute.id.equals(linkAttribute.id) || !otherLinkAttribute.equals(linkAttribute)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 1 gives the whole-route toll text, 2 the partial-section toll text, and any other value,
     * including 0, an empty string.
     */
    public void setTollType(int tollType) {
        this.tollType = tollType;
        if (tollType == 1) {
            tollText = "全路段收费";
        } else if (tollType == 2) {
            tollText = "部分路段收费";
        } else {
            tollText = "";
        }
    }

    public void setCar(CarInfo car) {
        this.car = car;
    }

    public CarInfo getCar() {
        return car;
    }

    /**
     * Like the two overrides below, this has an empty body and consumes nothing from the stream.
     */
    public void readFields(DataInputStream in) throws Exception {

    }

    @Override
    public void readFrom(DataInputStream input) throws Exception {

    }

    @Override
    public void writeTo(DataOutputStream output) throws Exception {

    }
}
