// Stand-in for the events SDK's feature list (short name): the features the code names.
package h4;

public enum x_2 {
    APP_EVENTS
}
