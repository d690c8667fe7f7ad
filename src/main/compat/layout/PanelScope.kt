package layout

/** The column scope of a panel as the readable files name it. */
interface PanelScope : l1.x_2
