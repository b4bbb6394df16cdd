/*
 * Binds the layout activity_user_health_info to one final, typed field per view id it must
 * contain, plus its ConstraintLayout root. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks every id up under that root in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Only
 * when every lookup succeeds does bind call the private constructor, which copies each found view
 * into its field. Any instance therefore holds a complete set of non-null views that never changes
 * afterwards.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Instances come only from bind, through the private constructor, so holding one means every
 * listed view was found under the same root. Each public field mirrors its layout id in camel
 * case, for example user_health_btn_save becomes userHealthBtnSave. The field types are fixed
 * here, so a view in the layout under one of these ids must be of the declared class or a subclass
 * of it.
 */
public final class ActivityUserHealthInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top view has to be a ConstraintLayout or bind fails with a
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field here without the userHealth prefix, because its name follows the id
   * linear_allergic, which has none.
   */
  @NonNull
  public final LinearLayout linearAllergic;

  /**
   * userHealthBtnBirthIs and userHealthBtnBirthNot are separate Button views with ids
   * user_health_btn_birth_is and user_health_btn_birth_not. Nothing in this class links them, so
   * any pairing of their state has to be kept by the code that reads these fields.
   */
  @NonNull
  public final Button userHealthBtnBirthIs;

  @NonNull
  public final Button userHealthBtnBirthNot;

  /**
   * userHealthBtnMensesDo and userHealthBtnMensesEnd are, like the birth pair, two independent
   * buttons with no relation expressed by the binding.
   */
  @NonNull
  public final Button userHealthBtnMensesDo;

  @NonNull
  public final Button userHealthBtnMensesEnd;

  /**
   * Bound like every other view. The binding itself attaches no listener to this or any other
   * view, so a click has an effect only through a listener set on this field from outside.
   */
  @NonNull
  public final Button userHealthBtnSave;

  /**
   * First of five drink buttons, declared in alphabetical order of their ids: every_day, none,
   * normal, often, sometimes. The exercise, high exercise and middle exercise groups below use the
   * same five suffixes in the same order.
   */
  @NonNull
  public final Button userHealthBtnSetDrinkEveryDay;

  @NonNull
  public final Button userHealthBtnSetDrinkNone;

  @NonNull
  public final Button userHealthBtnSetDrinkNormal;

  @NonNull
  public final Button userHealthBtnSetDrinkOften;

  @NonNull
  public final Button userHealthBtnSetDrinkSometimes;

  /**
   * Exercise buttons follow the same five-suffix pattern as the drink buttons, in the same
   * alphabetical order.
   */
  @NonNull
  public final Button userHealthBtnSetExerciseEveryDay;

  @NonNull
  public final Button userHealthBtnSetExerciseNone;

  @NonNull
  public final Button userHealthBtnSetExerciseNormal;

  @NonNull
  public final Button userHealthBtnSetExerciseOften;

  @NonNull
  public final Button userHealthBtnSetExerciseSometimes;

  /**
   * High exercise buttons, again every_day, none, normal, often, sometimes, in that order.
   */
  @NonNull
  public final Button userHealthBtnSetHighExerciseEveryDay;

  @NonNull
  public final Button userHealthBtnSetHighExerciseNone;

  @NonNull
  public final Button userHealthBtnSetHighExerciseNormal;

  @NonNull
  public final Button userHealthBtnSetHighExerciseOften;

  @NonNull
  public final Button userHealthBtnSetHighExerciseSometimes;

  /**
   * userHealthBtnSetMan sits between the high and middle exercise groups only because fields
   * follow alphabetical id order, where set_man sorts after set_high and before set_middle.
   * Declaration order says nothing about screen order; userHealthBtnSetWoman likewise lands last
   * among the buttons.
   */
  @NonNull
  public final Button userHealthBtnSetMan;

  /**
   * Middle exercise buttons, the fourth group using the five shared suffixes.
   */
  @NonNull
  public final Button userHealthBtnSetMiddleExerciseEveryDay;

  @NonNull
  public final Button userHealthBtnSetMiddleExerciseNone;

  @NonNull
  public final Button userHealthBtnSetMiddleExerciseNormal;

  @NonNull
  public final Button userHealthBtnSetMiddleExerciseOften;

  @NonNull
  public final Button userHealthBtnSetMiddleExerciseSometimes;

  /**
   * userHealthBtnSetNoSmoke precedes userHealthBtnSetSmoke because no_smoke sorts before smoke.
   */
  @NonNull
  public final Button userHealthBtnSetNoSmoke;

  @NonNull
  public final Button userHealthBtnSetSmoke;

  @NonNull
  public final Button userHealthBtnSetWoman;

  /**
   * Six allergy check boxes with ids user_health_cb_allergy_0 to user_health_cb_allergy_5. The
   * numeric suffix is the only thing that tells them apart in this class.
   */
  @NonNull
  public final CheckBox userHealthCbAllergy0;

  @NonNull
  public final CheckBox userHealthCbAllergy1;

  @NonNull
  public final CheckBox userHealthCbAllergy2;

  @NonNull
  public final CheckBox userHealthCbAllergy3;

  @NonNull
  public final CheckBox userHealthCbAllergy4;

  @NonNull
  public final CheckBox userHealthCbAllergy5;

  /**
   * Eleven check boxes with ids user_health_cb_fhx_0 to user_health_cb_fhx_10. Ordering is
   * alphabetical by id text, so userHealthCbFhx10 comes right after userHealthCbFhx1 and before
   * userHealthCbFhx2. Anything that depends on this ordering, such as the constructor's parameter
   * list, sees 0, 1, 10, 2 through 9, not numeric order.
   */
  @NonNull
  public final CheckBox userHealthCbFhx0;

  @NonNull
  public final CheckBox userHealthCbFhx1;

  @NonNull
  public final CheckBox userHealthCbFhx10;

  @NonNull
  public final CheckBox userHealthCbFhx2;

  @NonNull
  public final CheckBox userHealthCbFhx3;

  @NonNull
  public final CheckBox userHealthCbFhx4;

  @NonNull
  public final CheckBox userHealthCbFhx5;

  @NonNull
  public final CheckBox userHealthCbFhx6;

  @NonNull
  public final CheckBox userHealthCbFhx7;

  @NonNull
  public final CheckBox userHealthCbFhx8;

  @NonNull
  public final CheckBox userHealthCbFhx9;

  /**
   * The hx check boxes repeat the fhx pattern: eleven boxes, 0 to 10, with userHealthCbHx10 placed
   * after userHealthCbHx1.
   */
  @NonNull
  public final CheckBox userHealthCbHx0;

  @NonNull
  public final CheckBox userHealthCbHx1;

  @NonNull
  public final CheckBox userHealthCbHx10;

  @NonNull
  public final CheckBox userHealthCbHx2;

  @NonNull
  public final CheckBox userHealthCbHx3;

  @NonNull
  public final CheckBox userHealthCbHx4;

  @NonNull
  public final CheckBox userHealthCbHx5;

  @NonNull
  public final CheckBox userHealthCbHx6;

  @NonNull
  public final CheckBox userHealthCbHx7;

  @NonNull
  public final CheckBox userHealthCbHx8;

  @NonNull
  public final CheckBox userHealthCbHx9;

  /**
   * Six menses check boxes, 0 to 5. With no two-digit suffix in this group, alphabetical and
   * numeric order agree.
   */
  @NonNull
  public final CheckBox userHealthCbMenses0;

  @NonNull
  public final CheckBox userHealthCbMenses1;

  @NonNull
  public final CheckBox userHealthCbMenses2;

  @NonNull
  public final CheckBox userHealthCbMenses3;

  @NonNull
  public final CheckBox userHealthCbMenses4;

  @NonNull
  public final CheckBox userHealthCbMenses5;

  /**
   * Text inputs start here. The binding reads none of their contents, so parsing of any of these
   * values, and handling of empty text, happens in the code that uses these fields.
   */
  @NonNull
  public final EditText userHealthEditAllergicCausing;

  @NonNull
  public final EditText userHealthEditAllergicEtc;

  @NonNull
  public final EditText userHealthEditBirth;

  @NonNull
  public final EditText userHealthEditBirthCount;

  @NonNull
  public final EditText userHealthEditBirthYearFinal;

  @NonNull
  public final EditText userHealthEditCancer;

  @NonNull
  public final EditText userHealthEditDrinkAmount;

  @NonNull
  public final EditText userHealthEditExerciseAmount;

  @NonNull
  public final EditText userHealthEditFcancer;

  @NonNull
  public final EditText userHealthEditFmedicalHistoryEtc;

  @NonNull
  public final EditText userHealthEditHeight;

  @NonNull
  public final EditText userHealthEditHighExerciseAmount;

  @NonNull
  public final EditText userHealthEditMedicalHistoryEtc;

  @NonNull
  public final EditText userHealthEditMensesEndAge;

  @NonNull
  public final EditText userHealthEditMensesEtc;

  @NonNull
  public final EditText userHealthEditMensesFirstAge;

  @NonNull
  public final EditText userHealthEditMensesPeriodCycle;

  @NonNull
  public final EditText userHealthEditMiddleExerciseAmount;

  @NonNull
  public final EditText userHealthEditSelfSurgicalHistory;

  @NonNull
  public final EditText userHealthEditSmokingAmount;

  @NonNull
  public final EditText userHealthEditSmokingPeriod;

  @NonNull
  public final EditText userHealthEditTakeMedication;

  @NonNull
  public final EditText userHealthEditWaist;

  @NonNull
  public final EditText userHealthEditWeight;

  /**
   * Container views. Holding them lets outside code act on a whole group of child views through
   * one reference.
   */
  @NonNull
  public final LinearLayout userHealthLinearBirthHow;

  /**
   * Typed TableRow although its id user_health_linear_birth_year_final uses the linear prefix. The
   * declared type follows the view's class in the layout, not the id, so casting this field to
   * LinearLayout would throw.
   */
  @NonNull
  public final TableRow userHealthLinearBirthYearFinal;

  @NonNull
  public final LinearLayout userHealthLinearDrinkAmount;

  @NonNull
  public final LinearLayout userHealthLinearExercise;

  @NonNull
  public final LinearLayout userHealthLinearExerciseAmount;

  @NonNull
  public final LinearLayout userHealthLinearHighExerciseAmount;

  @NonNull
  public final LinearLayout userHealthLinearMensesDo;

  @NonNull
  public final LinearLayout userHealthLinearMensesEnd;

  @NonNull
  public final LinearLayout userHealthLinearMensesPeriod;

  @NonNull
  public final LinearLayout userHealthLinearMensesPeriodCycle;

  @NonNull
  public final LinearLayout userHealthLinearMiddleExerciseAmount;

  @NonNull
  public final LinearLayout userHealthLinearWomanOnly;

  /**
   * Three pairs of RadioButton fields: allergic absence and have, birth cesarean and natural,
   * menses period irregular and regular.
   */
  @NonNull
  public final RadioButton userHealthRbAllergicAbsence;

  @NonNull
  public final RadioButton userHealthRbAllergicHave;

  @NonNull
  public final RadioButton userHealthRbBirthCesarean;

  @NonNull
  public final RadioButton userHealthRbBirthNatural;

  @NonNull
  public final RadioButton userHealthRbMensesPeriodIrregular;

  @NonNull
  public final RadioButton userHealthRbMensesPeriodRegular;

  /**
   * Held alongside the RadioButton fields, so callers can read either a checked id from a group or
   * the checked state of each button. This class does not tie any button to a group.
   */
  @NonNull
  public final RadioGroup userHealthRgAllergicOrNot;

  @NonNull
  public final RadioGroup userHealthRgMensesPeriod;

  /**
   * The scroll view gets its own field like any other view; nothing in the binding scrolls it.
   */
  @NonNull
  public final ScrollView userHealthScrollview;

  @NonNull
  public final TableLayout userHealthTableMensesSymptom;

  @NonNull
  public final TextView userHealthTitleToolbar;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The view under
   * user_health_toolbar must be the AppCompat class or a subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Toolbar userHealthToolbar;

  /**
   * Three TableRow fields: birth count, smoke amount and smoke period.
   */
  @NonNull
  public final TableRow userHealthTrBirthCount;

  @NonNull
  public final TableRow userHealthTrSmokeAmount;

  @NonNull
  public final TableRow userHealthTrSmokePeriod;

  /**
   * Takes one argument per field, in the same alphabetical order as the fields, and stores each as
   * is. Many neighbouring parameters share a type, so two swapped arguments still compile and
   * would silently bind a field to the wrong view. bind is the single caller and passes them in
   * matching order.
   */
  private ActivityUserHealthInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearAllergic, @NonNull Button userHealthBtnBirthIs,
      @NonNull Button userHealthBtnBirthNot, @NonNull Button userHealthBtnMensesDo,
      @NonNull Button userHealthBtnMensesEnd, @NonNull Button userHealthBtnSave,
      @NonNull Button userHealthBtnSetDrinkEveryDay,
      @NonNull Button userHealthBtnSetDrinkNone, @NonNull Button userHealthBtnSetDrinkNormal,
      @NonNull Button userHealthBtnSetDrinkOften, @NonNull Button userHealthBtnSetDrinkSometimes,
      @NonNull Button userHealthBtnSetExerciseEveryDay,
      @NonNull Button userHealthBtnSetExerciseNone,
      @NonNull Button userHealthBtnSetExerciseNormal,
      @NonNull Button userHealthBtnSetExerciseOften,
      @NonNull Button userHealthBtnSetExerciseSometimes,
      @NonNull Button userHealthBtnSetHighExerciseEveryDay,
      @NonNull Button userHealthBtnSetHighExerciseNone,
      @NonNull Button userHealthBtnSetHighExerciseNormal,
      @NonNull Button userHealthBtnSetHighExerciseOften,
      @NonNull Button userHealthBtnSetHighExerciseSometimes, @NonNull Button userHealthBtnSetMan,
      @NonNull Button userHealthBtnSetMiddleExerciseEveryDay,
      @NonNull Button userHealthBtnSetMiddleExerciseNone,
      @NonNull Button userHealthBtnSetMiddleExerciseNormal,
      @NonNull Button userHealthBtnSetMiddleExerciseOften,
      @NonNull Button userHealthBtnSetMiddleExerciseSometimes,
      @NonNull Button userHealthBtnSetNoSmoke, @NonNull Button userHealthBtnSetSmoke,
      @NonNull Button userHealthBtnSetWoman, @NonNull CheckBox userHealthCbAllergy0,
      @NonNull CheckBox userHealthCbAllergy1, @NonNull CheckBox userHealthCbAllergy2,
      @NonNull CheckBox userHealthCbAllergy3, @NonNull CheckBox userHealthCbAllergy4,
      @NonNull CheckBox userHealthCbAllergy5, @NonNull CheckBox userHealthCbFhx0,
      @NonNull CheckBox userHealthCbFhx1, @NonNull CheckBox userHealthCbFhx10,
      @NonNull CheckBox userHealthCbFhx2, @NonNull CheckBox userHealthCbFhx3,
      @NonNull CheckBox userHealthCbFhx4, @NonNull CheckBox userHealthCbFhx5,
      @NonNull CheckBox userHealthCbFhx6, @NonNull CheckBox userHealthCbFhx7,
      @NonNull CheckBox userHealthCbFhx8, @NonNull CheckBox userHealthCbFhx9,
      @NonNull CheckBox userHealthCbHx0, @NonNull CheckBox userHealthCbHx1,
      @NonNull CheckBox userHealthCbHx10, @NonNull CheckBox userHealthCbHx2,
      @NonNull CheckBox userHealthCbHx3, @NonNull CheckBox userHealthCbHx4,
      @NonNull CheckBox userHealthCbHx5, @NonNull CheckBox userHealthCbHx6,
      @NonNull CheckBox userHealthCbHx7, @NonNull CheckBox userHealthCbHx8,
      @NonNull CheckBox userHealthCbHx9, @NonNull CheckBox userHealthCbMenses0,
      @NonNull CheckBox userHealthCbMenses1, @NonNull CheckBox userHealthCbMenses2,
      @NonNull CheckBox userHealthCbMenses3, @NonNull CheckBox userHealthCbMenses4,
      @NonNull CheckBox userHealthCbMenses5,
      @NonNull EditText userHealthEditAllergicCausing, @NonNull EditText userHealthEditAllergicEtc,
      @NonNull EditText userHealthEditBirth, @NonNull EditText userHealthEditBirthCount,
      @NonNull EditText userHealthEditBirthYearFinal, @NonNull EditText userHealthEditCancer,
      @NonNull EditText userHealthEditDrinkAmount,
      @NonNull EditText userHealthEditExerciseAmount, @NonNull EditText userHealthEditFcancer,
      @NonNull EditText userHealthEditFmedicalHistoryEtc,
      @NonNull EditText userHealthEditHeight,
      @NonNull EditText userHealthEditHighExerciseAmount,
      @NonNull EditText userHealthEditMedicalHistoryEtc,
      @NonNull EditText userHealthEditMensesEndAge, @NonNull EditText userHealthEditMensesEtc,
      @NonNull EditText userHealthEditMensesFirstAge,
      @NonNull EditText userHealthEditMensesPeriodCycle,
      @NonNull EditText userHealthEditMiddleExerciseAmount,
      @NonNull EditText userHealthEditSelfSurgicalHistory,
      @NonNull EditText userHealthEditSmokingAmount, @NonNull EditText userHealthEditSmokingPeriod,
      @NonNull EditText userHealthEditTakeMedication, @NonNull EditText userHealthEditWaist,
      @NonNull EditText userHealthEditWeight, @NonNull LinearLayout userHealthLinearBirthHow,
      @NonNull TableRow userHealthLinearBirthYearFinal,
      @NonNull LinearLayout userHealthLinearDrinkAmount,
      @NonNull LinearLayout userHealthLinearExercise,
      @NonNull LinearLayout userHealthLinearExerciseAmount,
      @NonNull LinearLayout userHealthLinearHighExerciseAmount,
      @NonNull LinearLayout userHealthLinearMensesDo, @NonNull LinearLayout userHealthLinearMensesEnd,
      @NonNull LinearLayout userHealthLinearMensesPeriod,
      @NonNull LinearLayout userHealthLinearMensesPeriodCycle,
      @NonNull LinearLayout userHealthLinearMiddleExerciseAmount,
      @NonNull LinearLayout userHealthLinearWomanOnly,
      @NonNull RadioButton userHealthRbAllergicAbsence,
      @NonNull RadioButton userHealthRbAllergicHave,
      @NonNull RadioButton userHealthRbBirthCesarean,
      @NonNull RadioButton userHealthRbBirthNatural,
      @NonNull RadioButton userHealthRbMensesPeriodIrregular,
      @NonNull RadioButton userHealthRbMensesPeriodRegular,
      @NonNull RadioGroup userHealthRgAllergicOrNot, @NonNull RadioGroup userHealthRgMensesPeriod,
      @NonNull ScrollView userHealthScrollview, @NonNull TableLayout userHealthTableMensesSymptom,
      @NonNull TextView userHealthTitleToolbar, @NonNull Toolbar userHealthToolbar,
      @NonNull TableRow userHealthTrBirthCount, @NonNull TableRow userHealthTrSmokeAmount,
      @NonNull TableRow userHealthTrSmokePeriod) {
    // The root is stored first. It is not among the views bind looks up by id; it is only the view
    // they are searched under.
    this.rootView = rootView;
    this.linearAllergic = linearAllergic;
    this.userHealthBtnBirthIs = userHealthBtnBirthIs;
    this.userHealthBtnBirthNot = userHealthBtnBirthNot;
    this.userHealthBtnMensesDo = userHealthBtnMensesDo;
    this.userHealthBtnMensesEnd = userHealthBtnMensesEnd;
    this.userHealthBtnSave = userHealthBtnSave;
    this.userHealthBtnSetDrinkEveryDay = userHealthBtnSetDrinkEveryDay;
    this.userHealthBtnSetDrinkNone = userHealthBtnSetDrinkNone;
    this.userHealthBtnSetDrinkNormal = userHealthBtnSetDrinkNormal;
    this.userHealthBtnSetDrinkOften = userHealthBtnSetDrinkOften;
    this.userHealthBtnSetDrinkSometimes = userHealthBtnSetDrinkSometimes;
    this.userHealthBtnSetExerciseEveryDay = userHealthBtnSetExerciseEveryDay;
    this.userHealthBtnSetExerciseNone = userHealthBtnSetExerciseNone;
    this.userHealthBtnSetExerciseNormal = userHealthBtnSetExerciseNormal;
    this.userHealthBtnSetExerciseOften = userHealthBtnSetExerciseOften;
    this.userHealthBtnSetExerciseSometimes = userHealthBtnSetExerciseSometimes;
    this.userHealthBtnSetHighExerciseEveryDay = userHealthBtnSetHighExerciseEveryDay;
    this.userHealthBtnSetHighExerciseNone = userHealthBtnSetHighExerciseNone;
    this.userHealthBtnSetHighExerciseNormal = userHealthBtnSetHighExerciseNormal;
    this.userHealthBtnSetHighExerciseOften = userHealthBtnSetHighExerciseOften;
    this.userHealthBtnSetHighExerciseSometimes = userHealthBtnSetHighExerciseSometimes;
    this.userHealthBtnSetMan = userHealthBtnSetMan;
    this.userHealthBtnSetMiddleExerciseEveryDay = userHealthBtnSetMiddleExerciseEveryDay;
    this.userHealthBtnSetMiddleExerciseNone = userHealthBtnSetMiddleExerciseNone;
    this.userHealthBtnSetMiddleExerciseNormal = userHealthBtnSetMiddleExerciseNormal;
    this.userHealthBtnSetMiddleExerciseOften = userHealthBtnSetMiddleExerciseOften;
    this.userHealthBtnSetMiddleExerciseSometimes = userHealthBtnSetMiddleExerciseSometimes;
    this.userHealthBtnSetNoSmoke = userHealthBtnSetNoSmoke;
    this.userHealthBtnSetSmoke = userHealthBtnSetSmoke;
    this.userHealthBtnSetWoman = userHealthBtnSetWoman;
    // Check boxes are assigned in the order allergy, fhx, hx, menses. Within fhx and hx, the 10
    // suffix follows 1.
    this.userHealthCbAllergy0 = userHealthCbAllergy0;
    this.userHealthCbAllergy1 = userHealthCbAllergy1;
    this.userHealthCbAllergy2 = userHealthCbAllergy2;
    this.userHealthCbAllergy3 = userHealthCbAllergy3;
    this.userHealthCbAllergy4 = userHealthCbAllergy4;
    this.userHealthCbAllergy5 = userHealthCbAllergy5;
    this.userHealthCbFhx0 = userHealthCbFhx0;
    this.userHealthCbFhx1 = userHealthCbFhx1;
    this.userHealthCbFhx10 = userHealthCbFhx10;
    this.userHealthCbFhx2 = userHealthCbFhx2;
    this.userHealthCbFhx3 = userHealthCbFhx3;
    this.userHealthCbFhx4 = userHealthCbFhx4;
    this.userHealthCbFhx5 = userHealthCbFhx5;
    this.userHealthCbFhx6 = userHealthCbFhx6;
    this.userHealthCbFhx7 = userHealthCbFhx7;
    this.userHealthCbFhx8 = userHealthCbFhx8;
    this.userHealthCbFhx9 = userHealthCbFhx9;
    this.userHealthCbHx0 = userHealthCbHx0;
    this.userHealthCbHx1 = userHealthCbHx1;
    this.userHealthCbHx10 = userHealthCbHx10;
    this.userHealthCbHx2 = userHealthCbHx2;
    this.userHealthCbHx3 = userHealthCbHx3;
    this.userHealthCbHx4 = userHealthCbHx4;
    this.userHealthCbHx5 = userHealthCbHx5;
    this.userHealthCbHx6 = userHealthCbHx6;
    this.userHealthCbHx7 = userHealthCbHx7;
    this.userHealthCbHx8 = userHealthCbHx8;
    this.userHealthCbHx9 = userHealthCbHx9;
    this.userHealthCbMenses0 = userHealthCbMenses0;
    this.userHealthCbMenses1 = userHealthCbMenses1;
    this.userHealthCbMenses2 = userHealthCbMenses2;
    this.userHealthCbMenses3 = userHealthCbMenses3;
    this.userHealthCbMenses4 = userHealthCbMenses4;
    this.userHealthCbMenses5 = userHealthCbMenses5;
    // Text inputs follow, alphabetical by id.
    this.userHealthEditAllergicCausing = userHealthEditAllergicCausing;
    this.userHealthEditAllergicEtc = userHealthEditAllergicEtc;
    this.userHealthEditBirth = userHealthEditBirth;
    this.userHealthEditBirthCount = userHealthEditBirthCount;
    this.userHealthEditBirthYearFinal = userHealthEditBirthYearFinal;
    this.userHealthEditCancer = userHealthEditCancer;
    this.userHealthEditDrinkAmount = userHealthEditDrinkAmount;
    this.userHealthEditExerciseAmount = userHealthEditExerciseAmount;
    this.userHealthEditFcancer = userHealthEditFcancer;
    this.userHealthEditFmedicalHistoryEtc = userHealthEditFmedicalHistoryEtc;
    this.userHealthEditHeight = userHealthEditHeight;
    this.userHealthEditHighExerciseAmount = userHealthEditHighExerciseAmount;
    this.userHealthEditMedicalHistoryEtc = userHealthEditMedicalHistoryEtc;
    this.userHealthEditMensesEndAge = userHealthEditMensesEndAge;
    this.userHealthEditMensesEtc = userHealthEditMensesEtc;
    this.userHealthEditMensesFirstAge = userHealthEditMensesFirstAge;
    this.userHealthEditMensesPeriodCycle = userHealthEditMensesPeriodCycle;
    this.userHealthEditMiddleExerciseAmount = userHealthEditMiddleExerciseAmount;
    this.userHealthEditSelfSurgicalHistory = userHealthEditSelfSurgicalHistory;
    this.userHealthEditSmokingAmount = userHealthEditSmokingAmount;
    this.userHealthEditSmokingPeriod = userHealthEditSmokingPeriod;
    this.userHealthEditTakeMedication = userHealthEditTakeMedication;
    this.userHealthEditWaist = userHealthEditWaist;
    this.userHealthEditWeight = userHealthEditWeight;
    // userHealthLinearBirthYearFinal is assigned among the LinearLayout fields by name, though its
    // type is TableRow.
    this.userHealthLinearBirthHow = userHealthLinearBirthHow;
    this.userHealthLinearBirthYearFinal = userHealthLinearBirthYearFinal;
    this.userHealthLinearDrinkAmount = userHealthLinearDrinkAmount;
    this.userHealthLinearExercise = userHealthLinearExercise;
    this.userHealthLinearExerciseAmount = userHealthLinearExerciseAmount;
    this.userHealthLinearHighExerciseAmount = userHealthLinearHighExerciseAmount;
    this.userHealthLinearMensesDo = userHealthLinearMensesDo;
    this.userHealthLinearMensesEnd = userHealthLinearMensesEnd;
    this.userHealthLinearMensesPeriod = userHealthLinearMensesPeriod;
    this.userHealthLinearMensesPeriodCycle = userHealthLinearMensesPeriodCycle;
    this.userHealthLinearMiddleExerciseAmount = userHealthLinearMiddleExerciseAmount;
    this.userHealthLinearWomanOnly = userHealthLinearWomanOnly;
    // RadioButton and RadioGroup fields are assigned after the containers, still in id order.
    this.userHealthRbAllergicAbsence = userHealthRbAllergicAbsence;
    this.userHealthRbAllergicHave = userHealthRbAllergicHave;
    this.userHealthRbBirthCesarean = userHealthRbBirthCesarean;
    this.userHealthRbBirthNatural = userHealthRbBirthNatural;
    this.userHealthRbMensesPeriodIrregular = userHealthRbMensesPeriodIrregular;
    this.userHealthRbMensesPeriodRegular = userHealthRbMensesPeriodRegular;
    this.userHealthRgAllergicOrNot = userHealthRgAllergicOrNot;
    this.userHealthRgMensesPeriod = userHealthRgMensesPeriod;
    // The remaining single views and TableRows close the list. The last assignment matches the
    // last constructor parameter.
    this.userHealthScrollview = userHealthScrollview;
    this.userHealthTableMensesSymptom = userHealthTableMensesSymptom;
    this.userHealthTitleToolbar = userHealthTitleToolbar;
    this.userHealthToolbar = userHealthToolbar;
    this.userHealthTrBirthCount = userHealthTrBirthCount;
    this.userHealthTrSmokeAmount = userHealthTrSmokeAmount;
    this.userHealthTrSmokePeriod = userHealthTrSmokePeriod;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get
   * layout-specific methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. With a null parent, LayoutInflater builds
   * no layout params for the root, so the root's layout_ attributes from the XML have no effect
   * until the view is added to a parent that supplies params.
   */
  @NonNull
  public static ActivityUserHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from its layout_
   * attributes, even when the root is not attached. attachToParent true needs a non-null parent,
   * because parent.addView is called on it; with a null parent that call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityUserHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, because inflate with true returns the parent
    // rather than the new view. Passing false keeps root pointing at the layout's own top view,
    // which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_user_health_info, parent, false);
    // Adding happens before bind. If bind then throws for a missing view, the new tree stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run on the new root. A failure there propagates out of inflate, and no binding
    // is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree came from this layout, not only on one produced by inflate. It
   * performs one lookup per field in alphabetical id order and keeps each result in a local. Only
   * the final constructor call turns these locals into a binding, so bind never yields a partial
   * result.
   */
  @NonNull
  public static ActivityUserHealthInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    // The label and the String local named missingId after the block do not clash, since Java
    // keeps labels and variables in separate namespaces. Every break targets this label and lands
    // just after the block. The success path returns from inside the block, so code after it runs
    // only when a lookup failed.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that returned
      // null. Example: if the layout lacked user_health_btn_save, the five lookups before it
      // succeed, id becomes R.id.user_health_btn_save, that lookup yields null, and the exception
      // message ends with id/user_health_btn_save.
      id = R.id.linear_allergic;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      LinearLayout linearAllergic = ViewBindings.findChildViewById(rootView, id);
      if (linearAllergic == null) {
        break missingId;
      }

      // Birth and menses buttons follow. A missing one stops the scan, and later ids are never
      // checked, so the message names only the first gap; once that one is supplied, the next
      // missing id shows up.
      id = R.id.user_health_btn_birth_is;
      Button userHealthBtnBirthIs = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnBirthIs == null) {
        break missingId;
      }

      id = R.id.user_health_btn_birth_not;
      Button userHealthBtnBirthNot = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnBirthNot == null) {
        break missingId;
      }

      id = R.id.user_health_btn_menses_do;
      Button userHealthBtnMensesDo = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnMensesDo == null) {
        break missingId;
      }

      id = R.id.user_health_btn_menses_end;
      Button userHealthBtnMensesEnd = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnMensesEnd == null) {
        break missingId;
      }

      // A missing save button is reported by its own id, user_health_btn_save, even when every
      // button before it was found.
      id = R.id.user_health_btn_save;
      Button userHealthBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSave == null) {
        break missingId;
      }

      // Drink buttons are checked in id order every_day, none, normal, often, sometimes. The same
      // five suffixes repeat for each exercise group below.
      id = R.id.user_health_btn_set_drink_every_day;
      Button userHealthBtnSetDrinkEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetDrinkEveryDay == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_drink_none;
      Button userHealthBtnSetDrinkNone = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetDrinkNone == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_drink_normal;
      Button userHealthBtnSetDrinkNormal = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetDrinkNormal == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_drink_often;
      Button userHealthBtnSetDrinkOften = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetDrinkOften == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_drink_sometimes;
      Button userHealthBtnSetDrinkSometimes = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetDrinkSometimes == null) {
        break missingId;
      }

      // Exercise buttons, same five suffixes and order as the drink buttons.
      id = R.id.user_health_btn_set_exercise_every_day;
      Button userHealthBtnSetExerciseEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetExerciseEveryDay == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_exercise_none;
      Button userHealthBtnSetExerciseNone = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetExerciseNone == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_exercise_normal;
      Button userHealthBtnSetExerciseNormal = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetExerciseNormal == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_exercise_often;
      Button userHealthBtnSetExerciseOften = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetExerciseOften == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_exercise_sometimes;
      Button userHealthBtnSetExerciseSometimes = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetExerciseSometimes == null) {
        break missingId;
      }

      // High exercise buttons come before set_man, because set_high sorts before set_man.
      id = R.id.user_health_btn_set_high_exercise_every_day;
      Button userHealthBtnSetHighExerciseEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetHighExerciseEveryDay == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_high_exercise_none;
      Button userHealthBtnSetHighExerciseNone = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetHighExerciseNone == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_high_exercise_normal;
      Button userHealthBtnSetHighExerciseNormal = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetHighExerciseNormal == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_high_exercise_often;
      Button userHealthBtnSetHighExerciseOften = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetHighExerciseOften == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_high_exercise_sometimes;
      Button userHealthBtnSetHighExerciseSometimes = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetHighExerciseSometimes == null) {
        break missingId;
      }

      // user_health_btn_set_man is checked between the high and middle exercise groups only
      // because of how the ids sort.
      id = R.id.user_health_btn_set_man;
      Button userHealthBtnSetMan = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetMan == null) {
        break missingId;
      }

      // Middle exercise buttons, the last group using the five shared suffixes.
      id = R.id.user_health_btn_set_middle_exercise_every_day;
      Button userHealthBtnSetMiddleExerciseEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetMiddleExerciseEveryDay == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_middle_exercise_none;
      Button userHealthBtnSetMiddleExerciseNone = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetMiddleExerciseNone == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_middle_exercise_normal;
      Button userHealthBtnSetMiddleExerciseNormal = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetMiddleExerciseNormal == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_middle_exercise_often;
      Button userHealthBtnSetMiddleExerciseOften = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetMiddleExerciseOften == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_middle_exercise_sometimes;
      Button userHealthBtnSetMiddleExerciseSometimes = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetMiddleExerciseSometimes == null) {
        break missingId;
      }

      // no_smoke sorts before smoke, so the non-smoking button is checked first.
      id = R.id.user_health_btn_set_no_smoke;
      Button userHealthBtnSetNoSmoke = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetNoSmoke == null) {
        break missingId;
      }

      id = R.id.user_health_btn_set_smoke;
      Button userHealthBtnSetSmoke = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetSmoke == null) {
        break missingId;
      }

      // set_woman sorts after every other set_ id, making it the last Button lookup.
      id = R.id.user_health_btn_set_woman;
      Button userHealthBtnSetWoman = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBtnSetWoman == null) {
        break missingId;
      }

      // Allergy check boxes 0 to 5, each required; losing any one of them from the layout makes
      // bind throw with that box's id.
      id = R.id.user_health_cb_allergy_0;
      CheckBox userHealthCbAllergy0 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbAllergy0 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_allergy_1;
      CheckBox userHealthCbAllergy1 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbAllergy1 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_allergy_2;
      CheckBox userHealthCbAllergy2 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbAllergy2 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_allergy_3;
      CheckBox userHealthCbAllergy3 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbAllergy3 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_allergy_4;
      CheckBox userHealthCbAllergy4 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbAllergy4 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_allergy_5;
      CheckBox userHealthCbAllergy5 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbAllergy5 == null) {
        break missingId;
      }

      // fhx check boxes begin. These and the hx boxes are checked in text order of their ids.
      id = R.id.user_health_cb_fhx_0;
      CheckBox userHealthCbFhx0 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx0 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_1;
      CheckBox userHealthCbFhx1 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx1 == null) {
        break missingId;
      }

      // fhx_10 is looked up right after fhx_1: the ids sort as text, so "10" follows "1" and
      // precedes "2".
      id = R.id.user_health_cb_fhx_10;
      CheckBox userHealthCbFhx10 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx10 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_2;
      CheckBox userHealthCbFhx2 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx2 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_3;
      CheckBox userHealthCbFhx3 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx3 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_4;
      CheckBox userHealthCbFhx4 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx4 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_5;
      CheckBox userHealthCbFhx5 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx5 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_6;
      CheckBox userHealthCbFhx6 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx6 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_7;
      CheckBox userHealthCbFhx7 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx7 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_8;
      CheckBox userHealthCbFhx8 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx8 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_fhx_9;
      CheckBox userHealthCbFhx9 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbFhx9 == null) {
        break missingId;
      }

      // hx check boxes, same ordering rule as the fhx group.
      id = R.id.user_health_cb_hx_0;
      CheckBox userHealthCbHx0 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx0 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_1;
      CheckBox userHealthCbHx1 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx1 == null) {
        break missingId;
      }

      // hx_10 again sits after hx_1 for the same text-ordering reason.
      id = R.id.user_health_cb_hx_10;
      CheckBox userHealthCbHx10 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx10 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_2;
      CheckBox userHealthCbHx2 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx2 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_3;
      CheckBox userHealthCbHx3 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx3 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_4;
      CheckBox userHealthCbHx4 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx4 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_5;
      CheckBox userHealthCbHx5 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx5 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_6;
      CheckBox userHealthCbHx6 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx6 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_7;
      CheckBox userHealthCbHx7 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx7 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_8;
      CheckBox userHealthCbHx8 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx8 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_hx_9;
      CheckBox userHealthCbHx9 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbHx9 == null) {
        break missingId;
      }

      // Menses check boxes 0 to 5 complete the CheckBox lookups.
      id = R.id.user_health_cb_menses_0;
      CheckBox userHealthCbMenses0 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbMenses0 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_menses_1;
      CheckBox userHealthCbMenses1 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbMenses1 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_menses_2;
      CheckBox userHealthCbMenses2 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbMenses2 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_menses_3;
      CheckBox userHealthCbMenses3 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbMenses3 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_menses_4;
      CheckBox userHealthCbMenses4 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbMenses4 == null) {
        break missingId;
      }

      id = R.id.user_health_cb_menses_5;
      CheckBox userHealthCbMenses5 = ViewBindings.findChildViewById(rootView, id);
      if (userHealthCbMenses5 == null) {
        break missingId;
      }

      // Text input lookups start. They are checked purely by id, and their content is neither read
      // nor validated here.
      id = R.id.user_health_edit_allergic_causing;
      EditText userHealthEditAllergicCausing = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditAllergicCausing == null) {
        break missingId;
      }

      id = R.id.user_health_edit_allergic_etc;
      EditText userHealthEditAllergicEtc = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditAllergicEtc == null) {
        break missingId;
      }

      id = R.id.user_health_edit_birth;
      EditText userHealthEditBirth = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditBirth == null) {
        break missingId;
      }

      id = R.id.user_health_edit_birth_count;
      EditText userHealthEditBirthCount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditBirthCount == null) {
        break missingId;
      }

      id = R.id.user_health_edit_birth_year_final;
      EditText userHealthEditBirthYearFinal = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditBirthYearFinal == null) {
        break missingId;
      }

      id = R.id.user_health_edit_cancer;
      EditText userHealthEditCancer = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditCancer == null) {
        break missingId;
      }

      id = R.id.user_health_edit_drink_amount;
      EditText userHealthEditDrinkAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditDrinkAmount == null) {
        break missingId;
      }

      id = R.id.user_health_edit_exercise_amount;
      EditText userHealthEditExerciseAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditExerciseAmount == null) {
        break missingId;
      }

      id = R.id.user_health_edit_fcancer;
      EditText userHealthEditFcancer = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditFcancer == null) {
        break missingId;
      }

      id = R.id.user_health_edit_fmedical_history_etc;
      EditText userHealthEditFmedicalHistoryEtc = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditFmedicalHistoryEtc == null) {
        break missingId;
      }

      // user_health_edit_height sorts between fmedical_history_etc and high_exercise_amount, which
      // is why it is checked here.
      id = R.id.user_health_edit_height;
      EditText userHealthEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditHeight == null) {
        break missingId;
      }

      id = R.id.user_health_edit_high_exercise_amount;
      EditText userHealthEditHighExerciseAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditHighExerciseAmount == null) {
        break missingId;
      }

      id = R.id.user_health_edit_medical_history_etc;
      EditText userHealthEditMedicalHistoryEtc = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditMedicalHistoryEtc == null) {
        break missingId;
      }

      id = R.id.user_health_edit_menses_end_age;
      EditText userHealthEditMensesEndAge = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditMensesEndAge == null) {
        break missingId;
      }

      id = R.id.user_health_edit_menses_etc;
      EditText userHealthEditMensesEtc = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditMensesEtc == null) {
        break missingId;
      }

      id = R.id.user_health_edit_menses_first_age;
      EditText userHealthEditMensesFirstAge = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditMensesFirstAge == null) {
        break missingId;
      }

      id = R.id.user_health_edit_menses_period_cycle;
      EditText userHealthEditMensesPeriodCycle = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditMensesPeriodCycle == null) {
        break missingId;
      }

      id = R.id.user_health_edit_middle_exercise_amount;
      EditText userHealthEditMiddleExerciseAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditMiddleExerciseAmount == null) {
        break missingId;
      }

      id = R.id.user_health_edit_self_surgical_history;
      EditText userHealthEditSelfSurgicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditSelfSurgicalHistory == null) {
        break missingId;
      }

      id = R.id.user_health_edit_smoking_amount;
      EditText userHealthEditSmokingAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditSmokingAmount == null) {
        break missingId;
      }

      id = R.id.user_health_edit_smoking_period;
      EditText userHealthEditSmokingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditSmokingPeriod == null) {
        break missingId;
      }

      id = R.id.user_health_edit_take_medication;
      EditText userHealthEditTakeMedication = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditTakeMedication == null) {
        break missingId;
      }

      id = R.id.user_health_edit_waist;
      EditText userHealthEditWaist = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditWaist == null) {
        break missingId;
      }

      id = R.id.user_health_edit_weight;
      EditText userHealthEditWeight = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditWeight == null) {
        break missingId;
      }

      // Container lookups follow. Order follows id spelling, not the view hierarchy, so a
      // container may be checked after views it holds.
      id = R.id.user_health_linear_birth_how;
      LinearLayout userHealthLinearBirthHow = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearBirthHow == null) {
        break missingId;
      }

      // Assigned to a TableRow local, so the view under user_health_linear_birth_year_final must
      // be a TableRow or subclass despite the linear prefix in its id.
      id = R.id.user_health_linear_birth_year_final;
      TableRow userHealthLinearBirthYearFinal = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearBirthYearFinal == null) {
        break missingId;
      }

      id = R.id.user_health_linear_drink_amount;
      LinearLayout userHealthLinearDrinkAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearDrinkAmount == null) {
        break missingId;
      }

      id = R.id.user_health_linear_exercise;
      LinearLayout userHealthLinearExercise = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearExercise == null) {
        break missingId;
      }

      id = R.id.user_health_linear_exercise_amount;
      LinearLayout userHealthLinearExerciseAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearExerciseAmount == null) {
        break missingId;
      }

      id = R.id.user_health_linear_high_exercise_amount;
      LinearLayout userHealthLinearHighExerciseAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearHighExerciseAmount == null) {
        break missingId;
      }

      id = R.id.user_health_linear_menses_do;
      LinearLayout userHealthLinearMensesDo = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearMensesDo == null) {
        break missingId;
      }

      id = R.id.user_health_linear_menses_end;
      LinearLayout userHealthLinearMensesEnd = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearMensesEnd == null) {
        break missingId;
      }

      id = R.id.user_health_linear_menses_period;
      LinearLayout userHealthLinearMensesPeriod = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearMensesPeriod == null) {
        break missingId;
      }

      id = R.id.user_health_linear_menses_period_cycle;
      LinearLayout userHealthLinearMensesPeriodCycle = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearMensesPeriodCycle == null) {
        break missingId;
      }

      id = R.id.user_health_linear_middle_exercise_amount;
      LinearLayout userHealthLinearMiddleExerciseAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearMiddleExerciseAmount == null) {
        break missingId;
      }

      // user_health_linear_woman_only is the last container lookup before the radio buttons.
      id = R.id.user_health_linear_woman_only;
      LinearLayout userHealthLinearWomanOnly = ViewBindings.findChildViewById(rootView, id);
      if (userHealthLinearWomanOnly == null) {
        break missingId;
      }

      // Radio buttons in pairs: allergic absence and have, birth cesarean and natural, menses
      // period irregular and regular.
      id = R.id.user_health_rb_allergic_absence;
      RadioButton userHealthRbAllergicAbsence = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRbAllergicAbsence == null) {
        break missingId;
      }

      id = R.id.user_health_rb_allergic_have;
      RadioButton userHealthRbAllergicHave = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRbAllergicHave == null) {
        break missingId;
      }

      id = R.id.user_health_rb_birth_cesarean;
      RadioButton userHealthRbBirthCesarean = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRbBirthCesarean == null) {
        break missingId;
      }

      id = R.id.user_health_rb_birth_natural;
      RadioButton userHealthRbBirthNatural = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRbBirthNatural == null) {
        break missingId;
      }

      id = R.id.user_health_rb_menses_period_irregular;
      RadioButton userHealthRbMensesPeriodIrregular = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRbMensesPeriodIrregular == null) {
        break missingId;
      }

      id = R.id.user_health_rb_menses_period_regular;
      RadioButton userHealthRbMensesPeriodRegular = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRbMensesPeriodRegular == null) {
        break missingId;
      }

      // Radio groups are looked up independently of their buttons. A group present without one of
      // its buttons still fails the scan at that button's id.
      id = R.id.user_health_rg_allergic_or_not;
      RadioGroup userHealthRgAllergicOrNot = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRgAllergicOrNot == null) {
        break missingId;
      }

      id = R.id.user_health_rg_menses_period;
      RadioGroup userHealthRgMensesPeriod = ViewBindings.findChildViewById(rootView, id);
      if (userHealthRgMensesPeriod == null) {
        break missingId;
      }

      // The scroll view is required like any other view; its absence stops bind with
      // id/user_health_scrollview in the message.
      id = R.id.user_health_scrollview;
      ScrollView userHealthScrollview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthScrollview == null) {
        break missingId;
      }

      id = R.id.user_health_table_menses_symptom;
      TableLayout userHealthTableMensesSymptom = ViewBindings.findChildViewById(rootView, id);
      if (userHealthTableMensesSymptom == null) {
        break missingId;
      }

      id = R.id.user_health_title_toolbar;
      TextView userHealthTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userHealthTitleToolbar == null) {
        break missingId;
      }

      // The typed local is the AppCompat Toolbar, so a platform Toolbar under this id fails with
      // ClassCastException here rather than with the missing-view exception.
      id = R.id.user_health_toolbar;
      Toolbar userHealthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userHealthToolbar == null) {
        break missingId;
      }

      // TableRow lookups close the scan, in the order birth_count, smoke_amount, smoke_period.
      id = R.id.user_health_tr_birth_count;
      TableRow userHealthTrBirthCount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthTrBirthCount == null) {
        break missingId;
      }

      id = R.id.user_health_tr_smoke_amount;
      TableRow userHealthTrSmokeAmount = ViewBindings.findChildViewById(rootView, id);
      if (userHealthTrSmokeAmount == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id was found.
      id = R.id.user_health_tr_smoke_period;
      TableRow userHealthTrSmokePeriod = ViewBindings.findChildViewById(rootView, id);
      if (userHealthTrSmokePeriod == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than through the missing-view path. The arguments
      // must stay in the constructor's parameter order.
      return new ActivityUserHealthInfoBinding((ConstraintLayout) rootView, linearAllergic,
          userHealthBtnBirthIs, userHealthBtnBirthNot, userHealthBtnMensesDo, userHealthBtnMensesEnd,
          userHealthBtnSave, userHealthBtnSetDrinkEveryDay, userHealthBtnSetDrinkNone,
          userHealthBtnSetDrinkNormal, userHealthBtnSetDrinkOften, userHealthBtnSetDrinkSometimes,
          userHealthBtnSetExerciseEveryDay, userHealthBtnSetExerciseNone,
          userHealthBtnSetExerciseNormal, userHealthBtnSetExerciseOften,
          userHealthBtnSetExerciseSometimes, userHealthBtnSetHighExerciseEveryDay,
          userHealthBtnSetHighExerciseNone, userHealthBtnSetHighExerciseNormal,
          userHealthBtnSetHighExerciseOften, userHealthBtnSetHighExerciseSometimes,
          userHealthBtnSetMan, userHealthBtnSetMiddleExerciseEveryDay,
          userHealthBtnSetMiddleExerciseNone, userHealthBtnSetMiddleExerciseNormal,
          userHealthBtnSetMiddleExerciseOften, userHealthBtnSetMiddleExerciseSometimes,
          userHealthBtnSetNoSmoke, userHealthBtnSetSmoke, userHealthBtnSetWoman,
          userHealthCbAllergy0, userHealthCbAllergy1, userHealthCbAllergy2, userHealthCbAllergy3,
          userHealthCbAllergy4, userHealthCbAllergy5, userHealthCbFhx0, userHealthCbFhx1,
          userHealthCbFhx10, userHealthCbFhx2, userHealthCbFhx3, userHealthCbFhx4, userHealthCbFhx5,
          userHealthCbFhx6, userHealthCbFhx7, userHealthCbFhx8, userHealthCbFhx9, userHealthCbHx0,
          userHealthCbHx1, userHealthCbHx10, userHealthCbHx2, userHealthCbHx3, userHealthCbHx4,
          userHealthCbHx5, userHealthCbHx6, userHealthCbHx7, userHealthCbHx8, userHealthCbHx9,
          userHealthCbMenses0, userHealthCbMenses1, userHealthCbMenses2, userHealthCbMenses3,
          userHealthCbMenses4, userHealthCbMenses5, userHealthEditAllergicCausing,
          userHealthEditAllergicEtc, userHealthEditBirth, userHealthEditBirthCount,
          userHealthEditBirthYearFinal, userHealthEditCancer, userHealthEditDrinkAmount,
          userHealthEditExerciseAmount, userHealthEditFcancer, userHealthEditFmedicalHistoryEtc,
          userHealthEditHeight, userHealthEditHighExerciseAmount, userHealthEditMedicalHistoryEtc,
          userHealthEditMensesEndAge, userHealthEditMensesEtc, userHealthEditMensesFirstAge,
          userHealthEditMensesPeriodCycle, userHealthEditMiddleExerciseAmount,
          userHealthEditSelfSurgicalHistory, userHealthEditSmokingAmount,
          userHealthEditSmokingPeriod, userHealthEditTakeMedication, userHealthEditWaist,
          userHealthEditWeight, userHealthLinearBirthHow, userHealthLinearBirthYearFinal,
          userHealthLinearDrinkAmount, userHealthLinearExercise, userHealthLinearExerciseAmount,
          userHealthLinearHighExerciseAmount, userHealthLinearMensesDo, userHealthLinearMensesEnd,
          userHealthLinearMensesPeriod, userHealthLinearMensesPeriodCycle,
          userHealthLinearMiddleExerciseAmount, userHealthLinearWomanOnly,
          userHealthRbAllergicAbsence, userHealthRbAllergicHave, userHealthRbBirthCesarean,
          userHealthRbBirthNatural, userHealthRbMensesPeriodIrregular,
          userHealthRbMensesPeriodRegular, userHealthRgAllergicOrNot, userHealthRgMensesPeriod,
          userHealthScrollview, userHealthTableMensesSymptom, userHealthTitleToolbar,
          userHealthToolbar, userHealthTrBirthCount, userHealthTrSmokeAmount,
          userHealthTrSmokePeriod);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the package:type/entry form, so the message can be read without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so bind never yields a binding with an
    // absent view. The failure therefore shows at bind time rather than when a field is first
    // touched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
