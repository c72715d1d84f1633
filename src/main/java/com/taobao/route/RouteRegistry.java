/*
 * Wires this package into the routing layer: registerRoutes creates one Router with DefaultRouter
 * as its constructor argument, registers it under the key "com.taobao.route", then adds a handler
 * for each path and registers the "my route" fragment provider with LegoContext. Every handler and
 * the provider receive this registry in their constructors.
 */
package com.taobao.route;

import android.app.Application;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Router;
import com.taobao.pandora.lego.RouterRegistry;

public class RouteRegistry {
    public void registerRoutes(Application application) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Router router = new Router(new DefaultRouter(this));

        // The router is registered before any addRoute call; all later addRoute calls, including
        // those after the fragment registration, go to this same instance.
        RouterRegistry.register("com.taobao.route", router);

        // Each of the eighteen paths below is added exactly once, each with its own new handler
        // instance.
        router.addRoute("/picker", new DateRangePickerHandler(this));
        router.addRoute("/choose_destination", new ChooseDestinationHandler(this));
        router.addRoute("/travel_pref", new TravelPreferenceHandler(this));
        router.addRoute("/travel_pref_2rd", new TravelPrefChooseHandler(this));
        router.addRoute("/setting", new RouteSettingsHandler(this));
        router.addRoute("/edit_city", new EditCityHandler(this));
        router.addRoute("/incity_pref", new IncityPrefRouter(this));
        router.addRoute("/add_destination", new AddDestinationRouter(this));
        router.addRoute("/fee_preview", new FeePreviewRouter(this));
        router.addRoute("/flight", new FlightRouter(this));
        router.addRoute("/spot_list", new RouteTabListRouter(this));
        router.addRoute("/spot_detail", new IncitySpotDetailRouter(this));
        router.addRoute("/route_detail", new RouteDetailRouter(this));
        router.addRoute("/adjust", new AdjustSpotsRouter(this));

        // The "my route" fragment is registered under the name held in the resources
        LegoContext.register(LegoContext.getString(RouteResourceIds.common_my_route_fragment_name), new FragmentRouter(this));

        router.addRoute("/plan_in_city", new TripPlanInCityHandler(this));
        router.addRoute("/custom_route", new CustomRouteDetailHandler(this));
        router.addRoute("/location", new RouteLocationHandler(this));
        router.addRoute("/maptest", new TestMapHandler(this));
    }
}
