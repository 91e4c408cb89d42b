package com.daltevo.tictactoe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

public class TicTacToe extends Activity {
	View.OnClickListener menuClickListener = new MenuClickListener(this);
	
	/**
	 * Counts moves of both sides and is not cleared by new_game. Its parity carries over and
	 * decides whether the computer opens the next round.
	 */
	int turnCount = 0;
	/**
	 * 0 marks an empty cell, 1 a player 1 mark (the computer in computer mode), 2 a player 2 mark.
	 */
	int[][] board = { new int[3], new int[3], new int[3] };
	int currentPlayer = 1, vsComputer = 1;
	/**
	 * One pair per line: 0–2 are rows, 3–5 columns, 6 the diagonal from (0,0), 7 the one from
	 * (0,2). Index 0 counts player 1 marks and index 1 player 2 marks. analysis_array rebuilds it.
	 */
	int[][] lineCounts = { new int[2], new int[2], new int[2], new int[2], new int[2], new int[2], new int[2], new int[2] };
	/**
	 * Preference per cell, filled by f_e_map: 0 for taken cells, and a higher value is better.
	 */
	int[][] scoreMap = { { 1, 1, 1 }, { 1, 1, 1 }, { 1, 1, 1 } };
	/**
	 * 0 when the player picked Dot, 1 when Cross.
	 */
	int symbolChoice = 0;
	boolean started = true;
	
	/* Variable for skins */
	int skinIndex = 4, crossImage = R.drawable.default_cross, dotImage = R.drawable.default_dot;
	int layoutId = R.layout.main_ttt, difficulty = 2;
	
	/* Variables that keep track of scores and names */
	CharSequence player1Name = "Player 1", player2Name = "Player 2";
	int player1Score = 0, player2Score = 0;
	
	/**
	 * onOptionsItemSelected tests newGameMenuId and optionsMenuId. Any
	 * other id is treated as Quit.
	 */
	int newGameMenuId = 0, optionsMenuId = 1, quitMenuId = 2;
	final int constantOne = 1, constantTwo = 2;
	
	/* Shared listener for the nine cells of the board */
	View.OnClickListener cellClickListener = new CellClickListener(this);

	/* Method to perform Computer's turn */
	public void CompGame() {
		// The computer always moves as player 1, so its marks are 1 in board and index 0 in
		// lineCounts.
		currentPlayer = 1;
		turnCount++;
		// Must run first, because both easy moves read lineCounts, which are stale until recounted
		// from board.
		analysis_array();
		
		// Winning comes before blocking, and both come before the score map.
		if (!easy_move_win())
			if (!easy_move_block()) {
				/* 
				 * f_e_map() function marks the free or empty cells(represented by a non-zero value in a
				 * cell of the scoreMap array) and best_move() function finds the cell with the highest 
				 * number in the scoreMap array and calls comp_play() to perform the best move.
				 */ 
				f_e_map();
				best_move();
			}
		return;
	}

	/* Method to be called after a move has been made */
	public void after_move(ImageButton imagebutton) {
		boolean winner = false;
		// The tag's first character must be a digit 1–9, numbering cells row by row. For example,
		// '6' gives row 1, column (6-1)%3 = 2.
		int move = (((CharSequence) imagebutton.getTag()).charAt(0) - 48);
		
		if (currentPlayer == 1) {
			if (move < 4) {
				board[0][move - 1] = 1;
			} else if (move < 7) {
				board[1][(move - 1) % 3] = 1;
			} else if (move < 10) {
				board[2][(move - 1) % 3] = 1;
			}
		} else {
			if (move < 4) {
				board[0][move - 1] = 2;
			} else if (move < 7) {
				board[1][(move - 1) % 3] = 2;
			} else if (move < 10) {
				board[2][(move - 1) % 3] = 2;
			}
		}
		
		// Only the mover's lines are checked, since a move cannot complete the other side's line.
		winner = result_check(currentPlayer);
		if (winner) {
			if (currentPlayer == 1) {
				set_score(1);
				if (vsComputer == 0)
					show_result("Congrats. " + player1Name + " wins !!");
				else
					show_result("Computer Wins !!");
				winner = false;
			} else {
				set_score(2);
				if (vsComputer == 0)
					show_result("Congrats. " + player2Name + " wins !!");
				else
					show_result("Congrats. You have won !!");
				winner = false;
			}
		} else if (!winner && arr_isFull())
			show_result("    Game Draw !    ");
		else if (vsComputer == 1 && currentPlayer == 2 && !winner)
			CompGame();
	}
	
	/* 
	 * Method that does analysis of the play array to find 
	 * possible wins or threats in each row, column and diagonal
	 */
	public void analysis_array() {
		// Counts accumulate, so all eight pairs are zeroed before recounting.
		for (int count = 0; count < 8; count++) {
			lineCounts[count][1] = 0;
			lineCounts[count][0] = 0;
		}
		
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				if (board[i][j] == 1)
					lineCounts[i][0]++;
				else if (board[i][j] == 2)
					lineCounts[i][1]++;
		
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				if (board[j][i] == 1)
					lineCounts[i + 3][0]++;
				else if (board[j][i] == 2)
					lineCounts[i + 3][1]++;
		
		// q walks columns 0 to 2 for the diagonal from (0,0); r walks 2 to 0 for the other.
		int q = 0, r = 2;
		for (int i = 0; i < 3; i++) {
			if (board[i][q] == 1)
				lineCounts[6][0]++;
			else if (board[i][q] == 2)
				lineCounts[6][1]++;
			q++;
		}
		for (int i = 0; i < 3; i++) {
			if (board[i][r] == 1)
				lineCounts[7][0]++;
			else if (board[i][r] == 2)
				lineCounts[7][1]++;
			r--;
		}
	}
	
	/* Method that checks if board is full or not */
	public boolean arr_isFull() {
		boolean isFull = false;
		
		for (int p = 0; p < 3; p++)
			for (int q = 0; q < 3; q++)
				if (board[p][q] == 0)
					return isFull;
		isFull = true;
		return isFull;
	}

	/**
	 * Method that does best move on the basis of score map generated by f_e_map() function 
	 */
	public void best_move() {
		// Nine slots, since at most all nine cells can tie for the maximum.
		int[][] spotsList = new int[][]{new int[2], new int[2], new int[2], new int[2], new int[2], new int[2], new int[2], new int[2], new int[2]};
		int max = 0, spotCount = 0, r;
		
		for (int p = 0; p < 3; p++)
			for (int q = 0; q < 3; q++)
				if (scoreMap[p][q] > max)
					max = scoreMap[p][q];
		
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				if (scoreMap[i][j] == max) {
					spotsList[spotCount][0] = i;
					spotsList[spotCount][1] = j;
					spotCount++;
				}
		
		// spotCount is at least 1 because max comes from the map itself. A random 0–9 taken mod
		// spotCount is not uniform: with 3 ties, index 0 is hit by 0, 3, 6 and 9 (4 in 10), the
		// others by 3 in 10.
		r = (int) (Math.random() * 10) % spotCount;
		comp_play(spotsList[r][0], spotsList[r][1]);
	}

	/**
	 * Method to change skins by selecting ids for 
	 * images to be used in the game
	 */
	public void change_skin() {
		// Index 0 loads the default_ images and 4 the system_ images. SkinSelectListener sets
		// these indexes.
		if (skinIndex == 1) {
			dotImage = R.drawable.gal_dot;
			crossImage = R.drawable.gal_cross;
			layoutId = R.layout.gal_layout;
		} else if (skinIndex == 2) {
			dotImage = R.drawable.ninja_dot;
			crossImage = R.drawable.ninja_cross;
			layoutId = R.layout.ninja_layout;
		} else if (skinIndex == 3) {
			dotImage = R.drawable.red_dot;
			crossImage = R.drawable.red_cross;
			layoutId = R.layout.red_layout;
		} else if (skinIndex == 0) {
			dotImage = R.drawable.default_dot;
			crossImage = R.drawable.default_cross;
			layoutId = R.layout.main_ttt;
		} else if( skinIndex == 4) {
			dotImage = R.drawable.system_dot;
			crossImage = R.drawable.system_cross;
			layoutId = R.layout.system_layout;
		}
		// Opens the player names dialog. Its OK starts a new game, which inflates the layout
		// chosen here.
		showDialog(1);
		return;
	}
	
	/* Method to perform computer's move	 */
	public void comp_play(int r, int c) {
		ImageButton imagebutton;
		// Cell ids are derived from R.id.b1 as id(b1) + 3r − c, so the generated ids of b1–b9 must
		// keep that spacing. For example, (1,1) gives id(b1)+2 and (2,0) gives id(b1)+6.
		int cellId = findViewById(R.id.b1).getId();
		if (r == 0 && c == 0) {
			
		} else {
			if (r == 0)
				cellId = cellId - c;
			else if (r == 1)
				cellId = cellId + (3 - c);
			else if (r == 2)
				cellId = cellId + (6 - c);
		}
		imagebutton = ((ImageButton) findViewById(cellId));
		
		// symbolChoice 0 means the player took Dot, so the computer draws the cross.
		if (symbolChoice == 0)
			imagebutton.setImageResource(crossImage);
		else
			imagebutton.setImageResource(dotImage);
		
		// A taken cell stops taking clicks. after_move then records and scores the move.
		imagebutton.setClickable(false);
		after_move(imagebutton);
	}
	
	/* Method to perform a simple block move for Computer */
	public boolean easy_move_block() {
		// Fills the empty cell of the first line, in lineCounts order, that holds two player 2
		// marks and no player 1 mark. Returns false when no such line exists.
		boolean moveMade = true, thereMove = false;
		int l = 0, pos = 0;
		
		for (int i = 0; i < 8; i++) {
			if (lineCounts[i][0] == 0 && lineCounts[i][1] == constantTwo) {
				thereMove = true;
				pos = i;
				break;
			}
		}
		
		if (thereMove) {
			if (pos < 3) {
				for (l = 0; l < 3; l++)
					if (board[pos][l] == 0) {
						comp_play(pos, l);
						return moveMade;
					}
				return false;
			} else if (pos < 6) {
				for (l = 0; l < 3; l++)
					if (board[l][pos - 3] == 0) {
						comp_play(l, pos - 3);
						return moveMade;
					}
				return false;
			} else if (pos == 6) {
				l = 0;
				for (int m = 0; m < 3; m++) {
					if (board[m][l] == 0) {
						comp_play(m, l);
						return moveMade;
					}
					l++;
				}
				return false;
			} else if (pos == 7) {
				l = 2;
				for (int m = 0; m < 3; m++) {
					if (board[m][l] == 0) {
						comp_play(m, l);
						return moveMade;
					}
					l--;
				}
			}
		}
		return false;
	}
	
	/* Method to perform a simple winning move for Computer */
	public boolean easy_move_win() {
		// Same scan as easy_move_block, but for two player 1 marks and none of player 2, so the
		// computer completes its own line.
		boolean moveMade = true, thereMove = false;
		int l = 0, pos = 0;
		
		for (int i = 0; i < 8; i++) {
			if (lineCounts[i][0] == 2 && lineCounts[i][1] == 0) {
				thereMove = true;
				pos = i;
				break;
			}
		}
		
		if (thereMove) {
			if (pos < 3) {
				for (l = 0; l < 3; l++)
					if (board[pos][l] == 0) {
						comp_play(pos, l);
						return moveMade;
					}
				return false;
			} else if (pos < 6) {
				for (l = 0; l < 3; l++)
					if (board[l][pos - 3] == 0) {
						comp_play(l, pos - 3);
						return moveMade;
					}
				return false;
			} else if (pos == 6) {
				l = 0;
				for (int m = 0; m < 3; m++) {
					if (board[m][l] == 0) {
						comp_play(m, l);
						return moveMade;
					}
					l++;
				}
				return false;
			} else if (pos == 7) {
				l = 2;
				for (int m = 0; m < 3; m++) {
					if (board[m][l] == 0) {
						comp_play(m, l);
						return moveMade;
					}
					l--;
				}
			}
		}
		return false;
	}
	
	/**
	 *  Method to computer's decision making
	 *  Analyzes and assigns increasing values to empty cells 
	 *  for ease in decision making
	 */
	public void f_e_map() {
		/*
		 * Following loop assigns 1 to every cell on board
		 */
		for (int p = 0; p < 3; p++)
			for (int q = 0; q < 3; q++)
				scoreMap[p][q] = 1;
		
		/* 
		 * Following loop assigns value 0 to cell which is full
		 */
		for (int m = 0; m < 3; m++)
			for (int n = 0; n < 3; n++)
				if (board[m][n] == 1 || board[m][n] == 2)
					scoreMap[m][n] = 0;
		
		/*
		 * Following loop increases the value of every empty cell by 1 in the scoreMap
		 * for each of its lines that holds exactly one mark.
		 */
		for (int p = 0; p < 8; p++) {
			// A line qualifies when it holds exactly one mark, of either side. An empty cell
			// starts at 1 and lies on 2 to 4 lines, so scores run 1–5: the centre can reach 5, a
			// corner 4, an edge 3.
			if (lineCounts[p][0] == 1 && lineCounts[p][1] == 0
					|| lineCounts[p][0] == 0 && lineCounts[p][1] == 1) {
				
				if (p < 3) {
					for (int q = 0; q < 3; q++)
						if (scoreMap[p][q] != 0)
							scoreMap[p][q]++;
					
				} else if (p < 6) {
					for (int q = 0; q < 3; q++)
						if (scoreMap[q][p - 3] != 0)
							scoreMap[q][p - 3]++;
					
				} else if (p == 6) {
					int l = 0;
					for (int q = 0; q < 3; q++) {
						if (scoreMap[q][l] != 0)
							scoreMap[q][l]++;
						l++;
					}
					
				} else if (p == 7) {
					int l = 2;
					for (int q = 0; q < 3; q++) {
						if (scoreMap[q][l] != 0)
							scoreMap[q][l]++;
						l--;
					}
				}
			}
		}
	}
	
	/* Method to select mode of play with Computer or Against Human */
	public void mode_select() {
		// Vs Human switches to two players; VsComputerListener handles Vs Computer.
		AlertDialog.Builder tempBuilder = new AlertDialog.Builder(TicTacToe.this);
		
		tempBuilder.setMessage("Choose your game mode : ").setPositiveButton(
				"Vs Computer", new VsComputerListener(this)).setNegativeButton("Vs Human", new VsHumanListener(this));
		tempBuilder.show();
	}

	/* Method registers the buttons of the board and starts a new round */
	public void new_game(CharSequence playerName) {
		// Inflating the layout replaces every view, so the nine cells get their listener and
		// clickability again below.
		setContentView(layoutId);
		
		final ImageButton[] buttons = { (ImageButton) findViewById(R.id.b3),
				(ImageButton) findViewById(R.id.b2),
				(ImageButton) findViewById(R.id.b1),
				(ImageButton) findViewById(R.id.b6),
				(ImageButton) findViewById(R.id.b5),
				(ImageButton) findViewById(R.id.b4),
				(ImageButton) findViewById(R.id.b9),
				(ImageButton) findViewById(R.id.b8),
				(ImageButton) findViewById(R.id.b7) };
		
		/* Following for loop box assigns an OnClickListener to all the 9 buttons in the grid/board */
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setOnClickListener(cellClickListener);
			buttons[i].setClickable(true);
		}
		
		// 3 only refreshes the scoreboard. It needs the layout set above to find R.id.scoreboard.
		set_score(3);
		// lineCounts are not cleared here; analysis_array rebuilds them from this board.
		for (int p = 0; p < 3; p++)
			for (int q = 0; q < 3; q++)
				board[p][q] = 0;
		
		// With an odd turnCount left from the last round, the computer opens.
		if (vsComputer == 1 && turnCount % 2 != 0)
			CompGame();
	}
	
	/* onCreate() method overridden to start the first window of game i.e welcome screen */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.welcome);
		final ImageView t_new_game = (ImageView) findViewById(R.id.new_game);
		final ImageView options = (ImageView)findViewById(R.id.options);
		final ImageView help = (ImageView)findViewById(R.id.help);
		
		t_new_game.setOnClickListener(menuClickListener);
		options.setOnClickListener(menuClickListener);
		help.setOnClickListener(menuClickListener);
	}

	//Dialog created to be used in the game
	protected Dialog onCreateDialog(int messageId) {
		// Id 1 is the player names dialog and 2 is help; any other id yields null. The activity
		// keeps a created dialog, so this runs once per id.
		Dialog mDialog = new Dialog(this);
		switch (messageId) {
			case 1:
				mDialog.setContentView(R.layout.name_dialog_2);
				mDialog.setTitle("Player Names");
				mDialog.setCancelable(true);
				EditText playerOne = (EditText) mDialog.findViewById(R.id.namep1);
				EditText playerTwo = (EditText) mDialog.findViewById(R.id.namep2);
				Button ok = (Button) mDialog.findViewById(R.id.ok);
				ok.setOnClickListener(new PlayerNamesListener(this, playerOne, playerTwo));
				break;
			case 2:
				mDialog.setContentView(R.layout.help);
				mDialog.setTitle("Help");
				mDialog.setCancelable(true);
				break;
			default:
				mDialog = null;
		}
		return mDialog;
	}

	/*
	 *  Creates the options menu to be used in the game 
	 */
	public boolean onCreateOptionsMenu(Menu tempMenu) {
		tempMenu.add(0, newGameMenuId, 0, "New Game");
		tempMenu.add(0, optionsMenuId, 0, "Options");
		tempMenu.add(0, quitMenuId, 0, "Quit");
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem menuitem) {
		// Anything other than the New Game or Options item asks to quit.
		if (menuitem.getItemId() == newGameMenuId)
			showDialog(1);
		else if(menuitem.getItemId() == optionsMenuId)
			options_menu();
		else {
			AlertDialog.Builder tempBuilder = new AlertDialog.Builder(TicTacToe.this);
			
			tempBuilder.setMessage("Do You Really Want to Quit?");
			tempBuilder.setCancelable(true);
			tempBuilder.setNegativeButton("No", new CancelListener(this));
			tempBuilder.setPositiveButton("Yes", new QuitConfirmListener(this));
			tempBuilder.create().show();
		}
		return true;
	}
	
	protected void onResume() {
		super.onResume();
	}
	
	/*
	 *  Method to display options menu
	 */
	public void options_menu() {
		CharSequence[] tempOptions = { "Change Skin", "Choose Symbol", "Game Mode", "Player Name", "Help", "Go Back" };
		AlertDialog.Builder tempBuilder = new AlertDialog.Builder(TicTacToe.this);
		tempBuilder.setTitle("Options");
		tempBuilder.setItems(tempOptions, new OptionsMenuListener(this, tempOptions));
		tempBuilder.show();
	}

	/* 
	 * Function that checks for any possible winning positions 
	 * and returns status of game accordingly
	 */
	public boolean result_check(int aPlayer) {
		// True when any row, column or diagonal holds only aPlayer's marks.
		boolean status = true;
		
		// Row Checking
		for (int i = 0; i < 3; i++) {
			boolean status_of_row = true;
			for (int j = 0; j < 3; j++) {
				if (board[i][j] != aPlayer) {
					status_of_row = false;
					break;
				}
			}
			if (status_of_row)
				return status;
		}

		// Column Checking
		for (int n = 0; n < 3; n++) {
			boolean status_of_column = true;
			for (int q = 0; q < 3; q++) {
				if (board[q][n] != aPlayer) {
					status_of_column = false;
					break;
				}
			}
			if (status_of_column)
				return status;
		}

		// Two Diagonals Checking
		boolean right_diagonal = true;
		for (int t = 0, p = 0; t < 3; p++, t++) {
			if (board[t][p] != aPlayer) {
				right_diagonal = false;
				break;
			}
		}
		if (right_diagonal)
			return status;

		boolean left_diagonal = true;
		for (int t = 0, p = 2; t < 3; p--, t++) {
			if (board[t][p] != aPlayer) {
				left_diagonal = false;
				break;
			}
		}
		status = left_diagonal;
		return status;
	}

	/*
	 *  Method that lets the user select a new skin
	 */
	public void select_skin() {
		CharSequence[] skin_names = { "Neo Blue", "Sweet Pink", "Ninja",
				"Crimson", "Default" };
		AlertDialog.Builder tempBuilder = new AlertDialog.Builder(TicTacToe.this);
		
		tempBuilder.setItems(skin_names, new SkinSelectListener(this, skin_names));
		tempBuilder.show();
	}

	/* Method to maintain player score */
	public void set_score(int scorer) {
		TextView scoreboard = (TextView) findViewById(R.id.scoreboard);
		
		// 1 and 2 each add a point. Any other value, such as 3 from new_game, only redraws the
		// scoreboard.
		if (scorer == 1)
			player1Score++;
		else if (scorer == 2)
			player2Score++;
		
		// In computer mode the player 1 slot is always labelled Computer, replacing any entered
		// name.
		if (vsComputer == 1)
			player1Name = "Computer";
		
		scoreboard.setText(player1Name + " : " + player1Score + "                   "
				+ player2Name + " : " + player2Score);
	}

	/*
	 *  Method to display results(status) at the end of every game 
	 */
	public boolean show_result(CharSequence msg) {
		AlertDialog.Builder tempBuilder = new AlertDialog.Builder(TicTacToe.this);
		
		// Continue starts the next round with the scores kept.
		tempBuilder.setMessage(msg).setPositiveButton("Continue", new ContinueGameListener(this));
		tempBuilder.create().show();
		return true;
	}

	/*
	 *  Method to give user option to choose any one symbol
	 */
	public void symbol_select() {
		AlertDialog.Builder tempBuilder = new AlertDialog.Builder(TicTacToe.this);
		
		tempBuilder.setMessage("Select Your Symbol");
		// Not cancelable, so the dialog closes only through a choice, and each choice starts a new
		// round.
		tempBuilder.setCancelable(false);
		tempBuilder.setNegativeButton("Dot", new DotSymbolListener(this));
		tempBuilder.setPositiveButton("Cross", new CrossSymbolListener(this));
		tempBuilder.show();
	}
}
